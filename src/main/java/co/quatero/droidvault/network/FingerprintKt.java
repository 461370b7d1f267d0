/*
 * Checks a public-key SHA-256 digest against a Pin. A Full pin is compared with the whole digest,
 * and a Prefix pin only with its first 10 bytes. Both comparisons go through
 * MessageDigest.isEqual.
 */
package co.quatero.droidvault.network;

import kotlin.NoWhenBranchMatchedException;

import java.security.MessageDigest;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintKt {
    public static final boolean pinMatches(Pin pin, byte[] spkiSha256) {
        boolean matches;
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(spkiSha256, "spkiSha256");
        if (pin instanceof Pin.Full) {
            matches = MessageDigest.isEqual(spkiSha256, ((Pin.Full) pin).getSha256());
        } else if (pin instanceof Pin.Prefix) {
            matches = false;
            // A digest shorter than 10 bytes never matches a prefix pin; otherwise only its first
            // PREFIX_BYTES bytes are compared.
            if (spkiSha256.length >= Fingerprint.PREFIX_BYTES) {
                byte[] prefix = Arrays.copyOf(spkiSha256, Fingerprint.PREFIX_BYTES);
                Intrinsics.checkNotNullExpressionValue(prefix, "copyOf(...)");
                if (MessageDigest.isEqual(prefix, ((Pin.Prefix) pin).getBytes())) {
                    return true;
                }
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return matches;
    }
}
