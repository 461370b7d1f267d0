// Stand-in for androidx.activity.result.ActivityResultLauncher (q = launch) under the name the decompiled code uses.
package J;

public final class T0_2 {
    public final b.l_2 activity;
    public final int requestCode;
    public final f.a_2 contract;
    public final androidx.activity.result.ActivityResultCallback callback;

    public T0_2(b.l_2 activity, int requestCode, f.a_2 contract, androidx.activity.result.ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void q(Object input) { activity.launch(this, input); }
}
