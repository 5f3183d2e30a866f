/*
 * Abstract base whose public constructor ignores its single argument entirely.
 */
package app.dispatch;

import f5.b_2;

import m5.c1_2;

public abstract class MainDispatcherBase extends c1_2 {
    private MainDispatcherBase() {
    }

    public MainDispatcherBase(b_2 g) {
        this();
    }
}
