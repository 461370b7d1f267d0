// Stand-in for androidx.activity.result.ActivityResultCallback (the callback that b.l_2.h, registerForActivityResult, takes).
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
