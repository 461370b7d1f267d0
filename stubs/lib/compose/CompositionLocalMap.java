// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name the decompiled code uses.
package compose;

public interface CompositionLocalMap {
}
