// Stand-in for kotlin.Unit under the name the decompiled code uses (locals are declared with this type); W1.n_2 is the
// one singleton, this name is its supertype.
package core;

public interface UnitValue {
    UnitValue INSTANCE = W1.n_2.a;
}
