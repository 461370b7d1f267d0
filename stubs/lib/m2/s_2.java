// Stand-in for kotlin.jvm.internal.Ref.IntRef (a captured mutable int) under the name the code calls (field d = element).
package m2;

public class s_2 implements java.io.Serializable {
    public int d;
}
