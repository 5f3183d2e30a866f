package testutil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for what other threads (the server's answers) bring to the main looper. */
public final class Waits {
    private Waits() {
    }

    /** Idles the main looper every 10 ms until the condition holds, 500 times at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 500);
    }

    public static void waitFor(BooleanSupplier condition, int tries) throws InterruptedException {
        for (int i = 0; i < tries && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
