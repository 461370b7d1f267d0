// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under the name the decompiled code uses.
package compose;

public final class ComposerKeys {
    public static final Object emptyValue = J.l_2.a;

    private ComposerKeys() {}
}
