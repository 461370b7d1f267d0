// Stand-in for androidx.compose.runtime.collection.MutableVector (b = add) under the name the decompiled code uses.
package L;

public final class d_2 {
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public boolean b(Object element) { return items.add(element); }
}
