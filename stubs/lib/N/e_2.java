// Stand-in for androidx.activity.result.contract.ActivityResultContract.SynchronousResult (value = a) under the name the
// decompiled code uses. Compile-only.
package N;

public final class e_2 {
    public final Object a;

    public e_2(Object value) {
        this.a = value;
    }
}
