/*
 * Dispatches runnables by posting them to an Android Handler, and pairs each instance with an
 * immediate twin that shares the same Handler. The private constructor builds that twin once: a
 * dispatcher made with invokeImmediately false creates one with it true, while one made with true
 * points at itself, so the chain stops after one step. Equality and hashing go only by the
 * Handler's identity, so a dispatcher and its immediate twin compare equal.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import f5.b_2;
import f5.d_2;

import w4.g_2;

import y4.f_2;

public final class HandlerDispatcher extends MainDispatcherBase {
    private final Handler handler;
    private final HandlerDispatcher immediate;
    private volatile HandlerDispatcher _immediate;
    private final boolean invokeImmediately;
    private final String name;

    public HandlerDispatcher(Handler handler2, String str) {
        this(handler2, str, false);
    }

    @Override
    public void Q(f_2 context, Runnable block) {
        handler.post(block);
    }

    @Override
    public boolean R(f_2 context) {
        // Always true when invokeImmediately is false; otherwise the answer rests on d_2.a applied
        // to the calling thread's Looper and the Handler's Looper.
        return !invokeImmediately || !d_2.a(Looper.myLooper(), handler.getLooper());
    }

    @Override
    public HandlerDispatcher S() {
        return immediate;
    }

    public boolean equals(Object other) {
        return (other instanceof HandlerDispatcher) && ((HandlerDispatcher) other).handler == handler;
    }

    public int hashCode() {
        return System.identityHashCode(handler);
    }

    public String toString() {
        String s = T();
        if (s != null) {
            return s;
        }
        String name2 = this.name;
        if (name2 == null) {
            name2 = handler.toString();
        }
        if (!this.invokeImmediately) {
            return name2;
        }
        return d_2.i(name2, ".immediate");
    }

    public HandlerDispatcher(Handler handler2, String name2, int i, b_2 g) {
        // When bit 2 of i is set, the given name is dropped, so toString falls back to the
        // Handler's own text.
        this(handler2, (i & 2) != 0 ? null : name2);
    }

    private HandlerDispatcher(Handler handler2, String name2, boolean invokeImmediately2) {
        super((b_2) null);
        this.handler = handler2;
        this.name = name2;
        this.invokeImmediately = invokeImmediately2;
        this._immediate = invokeImmediately2 ? this : null;
        HandlerDispatcher handlerDispatcher = this._immediate;
        if (handlerDispatcher == null) {
            handlerDispatcher = new HandlerDispatcher(this.handler, this.name, true);
            this._immediate = handlerDispatcher;
            g_2 unit = g_2.a;
        }
        this.immediate = handlerDispatcher;
    }
}
