// Stand-in for androidx.activity.result.ActivityResultCallback (the callback that ComponentActivity.registerForActivityResult takes).
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
