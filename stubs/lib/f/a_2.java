// Stand-in for androidx.activity.result.contract.ActivityResultContracts under the name the decompiled code uses:
// kind 0 RequestMultiplePermissions (String[] in, Map<String, Boolean> out), kind 1 RequestPermission (String in, Boolean out).
package f;

public final class a_2 {
    public final int kind;

    public a_2(int kind) { this.kind = kind; }
}
