// Stand-in for kotlin.Function (the marker of every Kotlin function type) under the name the decompiled code uses.
package W1;

@SuppressWarnings("rawtypes")
public interface c_2 extends kotlin.Function {
}
