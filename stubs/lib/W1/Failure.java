// Stand-in for kotlin.Result.Failure (the boxed failure of runCatching), which is internal to kotlin-stdlib.
package W1;

public final class Failure implements java.io.Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) { this.exception = exception; }
    @Override public boolean equals(Object other) { return other instanceof Failure && java.util.Objects.equals(exception, ((Failure) other).exception); }
    @Override public int hashCode() { return exception.hashCode(); }
    @Override public String toString() { return "Failure(" + exception + ')'; }
}
