// Stand-in for an unidentified library holder whose field b takes (id, Serializable) through c, under the name the
// code calls (ServiceErrorTask's default kind). Compile-only.
package p1;

public final class a_2 {
    public final Sink b;

    public a_2(Sink sink) {
        this.b = sink;
    }

    public interface Sink {
        void c(int id, java.io.Serializable value);
    }
}
