/*
 * Holds the fixed user-facing texts for pairing and secure-connection failures, plus two builders.
 * displayHost prepares a host to be shown inside a sentence, and pinMismatch picks wording by
 * where the pin came from. Nothing here changes after construction.
 */
package co.quatero.droidvault.network;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

public final class PairingMessages {

    public static final PairingMessages INSTANCE = new PairingMessages();

    public static final int $stable = 0;

    public static final String OUTDATED_CODE = "This pairing code is from an older DroidVault for Windows. Update DroidVault on your PC to 1.0.2 or later, then scan its QR code or type the new pairing code.";

    public static final String NEEDS_REPAIR = "DroidVault now uses an encrypted connection. On your PC, open DroidVault for Windows (version 1.0.2 or later) and scan its QR code to pair again.";

    public static final String PC_UPDATE_NEEDED = "DroidVault on your PC needs an update. Install DroidVault for Windows 1.0.2 or later from the Microsoft Store, then connect again.";

    public static final String TLS_FAILED = "Couldn't start a secure connection to your PC.";

    public static final String TLS_FAILED_TRY_AGAIN = "Couldn't start a secure connection to your PC. Try again.";

    /**
     * Ends with a space because build appends the displayed host and a period; invalid strips that
     * space when no host is available.
     */
    public static final String NOT_LOCAL_PREFIX = "DroidVault only backs up to a PC on your own network (an address like 192.168.x.x or 10.x.x.x). This code points to ";

    public static final String FORMAT = "That pairing code isn't complete. Type it exactly as your PC shows it under the QR code: address, port, code and security code, separated by colons.";

    public static final String CHECK_MISSING = "The security code is missing its last character.";

    public static final String CHECK_FAILED = "Check the security code — one of the characters doesn't match what your PC shows.";

    /**
     * Starts with a space so it can be appended straight after a complete sentence.
     */
    public static final String SCHEDULE_STAYS_ON = " Scheduled backups stay on.";

    private PairingMessages() {
    }

    /** Strips control characters and trims; hosts longer than 64 characters are cut and end in an ellipsis. */
    public final String displayHost(String host) {
        StringBuilder builder = new StringBuilder();
        int length = host.length();
        for (int index = 0; index < length; index++) {
            char c = host.charAt(index);
            // Control characters such as newlines and tabs are removed before trimming, so a host
            // cannot break the message across lines; " pc\nhome " shows as "pchome".
            if (!Character.isISOControl(c)) {
                builder.append(c);
            }
        }
        String trimmed = StringsKt.trim(builder.toString()).toString();
        // Example: a 70-character host becomes its first 64 characters plus one ellipsis
        // character, 65 in all.
        if (trimmed.length() > 64) {
            return StringsKt.take(trimmed, 64) + '\u2026';
        }
        return trimmed;
    }

    /**
     * TYPED blames the code the user entered and names no host. SCANNED and STORED name the host
     * and ask for a new scan, and STORED adds that another device may be answering. The host is
     * inserted as given, with no displayHost cleanup.
     */
    public final String pinMismatch(PinSource source, String host) {
        switch (source) {
            case TYPED:
                return "The security code you typed doesn't match this PC. Check it against the PC screen.";
            case SCANNED:
                return "The PC at " + host + " isn't the one whose QR code you scanned. Scan the QR code on your PC's Connect a phone page again.";
            case STORED:
                return "The PC at " + host + " didn't show the security key this phone paired with. If you used Re-pair or reinstalled DroidVault on your PC, or its address changed, scan its QR code again. Otherwise another device may be answering at that address — don't pair with it.";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
