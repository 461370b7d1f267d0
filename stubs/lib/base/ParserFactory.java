// Stand-in for kotlin.Function (the marker of every Kotlin function type) under the name the decompiled code uses.
package base;

public interface ParserFactory extends W1.c_2 {
}
