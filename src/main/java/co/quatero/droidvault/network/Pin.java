package co.quatero.droidvault.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A server key pin, either a 10-byte prefix or a full 32-byte SHA-256 digest. Arrays are kept and
 * returned without copying, so callers must not modify them.
 */
public abstract class Pin {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 0;

    public static final class Prefix extends Pin {

        public static final int $stable = 8;
        private final byte[] bytes;

        public Prefix(byte[] bArr) {
            super(null);
            this.bytes = bArr;
            if (bArr.length != 10) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }

        public final byte[] getBytes() {
            return this.bytes;
        }
    }

    public static final class Full extends Pin {

        public static final int $stable = 8;
        private final byte[] sha256;

        public Full(byte[] bArr) {
            super(null);
            this.sha256 = bArr;
            if (bArr.length != 32) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }

        public final byte[] getSha256() {
            return this.sha256;
        }
    }

    private Pin() {
    }

    public /* synthetic */ Pin(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /** A 52-character fingerprint gives a full pin, a 16-character one a prefix pin; anything else gives null. */
        public static Pin fromFingerprint(String fp) {
            Pin prefix;
            if (fp == null || (fp = Fingerprint.INSTANCE.normalizeData(fp)) == null) {
                return null;
            }
            byte[] bArrDecode = Fingerprint.INSTANCE.decode(fp);
            if (bArrDecode == null) {
                return null;
            }
            // Both the character length and the decoded byte length must agree. A 52-character
            // string that decodes to anything other than 32 bytes gives null.
            if (fp.length() == 52 && bArrDecode.length == 32) {
                prefix = new Full(bArrDecode);
            } else {
                prefix = fp.length() == 16 && bArrDecode.length == 10 ? new Prefix(bArrDecode) : null;
            }
            return prefix;
        }
    }
}
