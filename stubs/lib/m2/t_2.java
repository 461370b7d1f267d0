// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (a captured mutable reference) under the name the decompiled code uses (field d = element).
package m2;

public final class t_2 implements java.io.Serializable {
    public Object d;
}
