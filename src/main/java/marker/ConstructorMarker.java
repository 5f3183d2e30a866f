package marker;

/**
 * Parameter type that keeps Result.Success's public constructor apart from its private one.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
