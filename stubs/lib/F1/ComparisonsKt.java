// Stand-in for kotlin.comparisons.ComparisonsKt under the name the decompiled code calls.
package F1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComparisonsKt {
    private ComparisonsKt() {}
    public static int compareValues(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
