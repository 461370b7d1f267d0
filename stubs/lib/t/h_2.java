// Stand-in for Compose foundation's IntervalList.Interval(startIndex, size, value) under the name the code
// calls (app.data.DispatchLambda kind 1). Compile-only.
package t;

public final class h_2 {
    public final int startIndex;
    public final int size;
    public final Object value;

    public h_2(int startIndex, int size, Object value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
