// Stand-in for kotlin.collections.AbstractCollection under the name the decompiled code uses (a cast target only).
package X1;

@SuppressWarnings("rawtypes")
public abstract class a_2 extends java.util.AbstractCollection {
}
