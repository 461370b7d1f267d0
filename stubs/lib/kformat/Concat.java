// Stand-in for an R8 string-concatenation outline under the name the code calls.
package kformat;

public final class Concat {
    private Concat() {}
    public static String join3(String a, String b, String c) { return a + b + c; }
}
