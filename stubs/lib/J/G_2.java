// Stand-in for androidx.compose.runtime.DisposableEffectResult (dispose = a()) under the name the decompiled code uses.
package J;

public interface G_2 {
    void a();
}
