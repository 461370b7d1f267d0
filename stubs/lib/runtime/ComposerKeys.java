// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under the name the decompiled code uses.
package runtime;

public final class ComposerKeys {
    public static final Object EMPTY = J.l_2.a;
    public static final Object empty = J.l_2.a;

    private ComposerKeys() {}
}
