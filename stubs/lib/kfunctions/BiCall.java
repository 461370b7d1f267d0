// Stand-in for kotlin.jvm.functions.Function2 under the name the decompiled code uses.
package kfunctions;

@SuppressWarnings("rawtypes")
public interface BiCall extends kotlin.jvm.functions.Function2 {
}
