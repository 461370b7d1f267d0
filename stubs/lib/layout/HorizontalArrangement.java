// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under the name the decompiled code uses; r.d_2 holds the behaviour.
package layout;

public interface HorizontalArrangement {
}
