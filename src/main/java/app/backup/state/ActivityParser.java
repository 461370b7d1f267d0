/*
 * Dispatches a UI event that carries a value, by the kind fixed at construction. The value is cast
 * to what that kind expects (a ConnectionState, a String or a BackupInfoState) and written to
 * MainActivity's states or preferences. Kind 3 parses a pairing code and either starts a backup or
 * sets pendingTarget, which PairingContent shows as the confirmation sheet.
 */
package app.backup.state;

import android.content.Context;

import app.backup.ui2.ConnectionState;

import app.data.BackupInfoState;
import app.data.PrefsStore;
import app.data.StoredPairing;

import co.quatero.droidvault.MainActivity;
import co.quatero.droidvault.network.PairingCodeParser;
import co.quatero.droidvault.network.PairingParse;
import co.quatero.droidvault.network.PairingTarget;

/**
 * The screens' handlers that take a value, one kind per handler: 1 a tab is selected, 2 the pairing
 * code field is edited, 3 a pairing code is to be connected to (typed, or a stored pairing's key),
 * 4 a theme mode is chosen, 5 one permission is asked for.
 */
public final class ActivityParser implements kotlin.jvm.functions.Function1 {
    public final MainActivity activity;
    public final int kind;

    public ActivityParser(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 1:
                activity.selectedTab.setValue((ConnectionState) value);
                break;
            case 2:
                // Every edit replaces the whole field text.
                activity.pairingInput.setValue((String) value);
                break;
            case 3: {
                // As a link does (MainActivity.handleDeepLink): the stored PC backs up at once, a new
                // one waits for its security code to be confirmed.
                PairingParse pairingParse = PairingCodeParser.INSTANCE.parseTyped((String) value, MainActivity.getLocalIpv4Addresses());
                // The last branch treats every result that is neither Ok nor Outdated as Invalid.
                if (pairingParse instanceof PairingParse.Ok) {
                    PairingTarget target = ((PairingParse.Ok) pairingParse).getTarget();
                    StoredPairing storedPairing = new PrefsStore(activity, 0).readPairing();
                    // Only a stored pairing that matches the target skips the confirmation; when
                    // none is stored (null), the target always waits for it.
                    if (storedPairing != null && storedPairing.matches(target)) {
                        activity.startBackupService(target.getHost(), target.getPort(), target.getToken(), target.getFingerprint(), false);
                    } else {
                        activity.pendingTarget.setValue(target);
                    }
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(pairingParse, PairingParse.Outdated.INSTANCE)) {
                    activity.showError("This pairing code is from an older DroidVault for Windows. Update DroidVault on your PC to 1.0.2 or later, then scan its QR code or type the new pairing code.");
                } else {
                    activity.showError(((PairingParse.Invalid) pairingParse).getMessage());
                }
                break;
            }
            case 4: {
                // Read back by name in MainActivity.onCreate.
                BackupInfoState mode = (BackupInfoState) value;
                activity.themeMode.setValue(mode);
                // The mode is stored by its enum name, so renaming a BackupInfoState constant
                // would stop an earlier choice from being read back.
                activity.getSharedPreferences("droidvault_appearance", Context.MODE_PRIVATE).edit().putString("themeMode", mode.name()).apply();
                break;
            }
            default:
                // One permission (kind 5); the answer comes to LauncherCallback kind 0.
                activity.requestLauncher.launch((String) value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
