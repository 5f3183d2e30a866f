/*
 * Holds shared Success and Failure instances, and isSuccess counts every object except a Failure,
 * including null, as success.
 */
package result;

import marker.ConstructorMarker;

public final class Result<T> {
    public static final Success success = new Success(null);
    private static final Failure failure = new Failure();

    public static final boolean isSuccess(Object result) {
        return !(result instanceof Failure);
    }

    public static class Failure {
        @Override
        public String toString() {
            return "Failed";
        }
    }

    public static final class Success {
        private Success() {
        }

        /**
         * This public constructor only delegates to the private one and does not use the marker.
         */
        public Success(ConstructorMarker marker) {
            this();
        }
    }
}
