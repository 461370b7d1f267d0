// Stand-in for androidx.activity.result.ActivityResultCallback under the name the decompiled code uses (onActivityResult
// called a; ServiceErrorTask kind 2). Compile-only.
package d;

public interface c_2 extends androidx.activity.result.ActivityResultCallback {
    default void a(Object result) {
        onActivityResult(result);
    }
}
