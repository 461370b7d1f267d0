// Stand-in for androidx.activity.result.ActivityResultRegistry.CallbackAndContract under the name the decompiled code
// uses: its callback (field a). Compile-only.
package e;

public final class c_2 {
    public final d.c_2 a;

    public c_2(d.c_2 callback) {
        this.a = callback;
    }
}
