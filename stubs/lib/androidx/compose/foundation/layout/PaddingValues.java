// Stand-in for androidx.compose.foundation.layout.PaddingValues. It places nothing.
package androidx.compose.foundation.layout;

public final class PaddingValues {
    public PaddingValues(float start, float top, float end, float bottom) {}
}
