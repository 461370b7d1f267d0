// Stand-in for Kotlin's error(message) (kotlin.PreconditionsKt) under the name the code calls.
package errors;

public final class Errors {
    private Errors() {}
    public static Void illegalState(String message) { throw new IllegalStateException(message); }
}
