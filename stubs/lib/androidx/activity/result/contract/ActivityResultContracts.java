// Stand-in for androidx.activity.result.contract.ActivityResultContracts:
// kind 0 RequestMultiplePermissions (String[] in, Map<String, Boolean> out), kind 1 RequestPermission (String in, Boolean out).
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    /**
     * The real ActivityResultContracts has no kind field; its contracts are nested classes such as
     * RequestPermission.
     */
    public final int kind;

    public ActivityResultContracts(int kind) { this.kind = kind; }
}
