// Stand-in for androidx.activity.result.ActivityResultLauncher.
package androidx.activity.result;

public final class ActivityResultLauncher {
    public final androidx.activity.ComponentActivity activity;
    public final int requestCode;
    public final androidx.activity.result.contract.ActivityResultContracts contract;
    public final ActivityResultCallback callback;

    public ActivityResultLauncher(androidx.activity.ComponentActivity activity, int requestCode, androidx.activity.result.contract.ActivityResultContracts contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) { activity.launch(this, input); }
}
