/*
 * Dialog behavior flags, all set to true by the only constructor: dismiss on back press, dismiss
 * on an outside click, and use the platform's default width. FullScreenDialog reads
 * dismissOnClickOutside when handling touches and usePlatformDefaultWidth when sizing its window.
 */
package app.dialog;

public final class DialogProperties {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;

    public DialogProperties() {
        this.dismissOnBackPress = true;
        this.dismissOnClickOutside = true;
        this.usePlatformDefaultWidth = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogProperties)) {
            return false;
        }
        DialogProperties dialogProperties = (DialogProperties) obj;
        if (this.dismissOnBackPress != dialogProperties.dismissOnBackPress) {
            return false;
        }
        if (this.dismissOnClickOutside != dialogProperties.dismissOnClickOutside) {
            return false;
        }
        return this.usePlatformDefaultWidth == dialogProperties.usePlatformDefaultWidth;
    }

    public final int hashCode() {
        // Two of the added terms do not depend on the fields, so equal flags still give equal
        // hashes.
        return Boolean.hashCode(true) + A.HashHelper.hashBoolean((m.EnumUnboxing.ordinal(1) + A.HashHelper.hashBoolean(Boolean.hashCode(this.dismissOnBackPress) * 31, 31, this.dismissOnClickOutside)) * 31, 31, this.usePlatformDefaultWidth);
    }
}
