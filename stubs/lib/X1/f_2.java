// Stand-in for kotlin.collections.AbstractMap under the name the decompiled code uses (a cast target only).
package X1;

@SuppressWarnings("rawtypes")
public abstract class f_2 extends java.util.AbstractMap {
}
