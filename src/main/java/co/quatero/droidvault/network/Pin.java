/*
 * Models the expected server key pin in two strengths: Prefix holds PREFIX_BYTES bytes of the key
 * hash and Full holds FULL_BYTES. fromFingerprint builds one from fingerprint text by normalizing
 * and decoding it. Each constructor throws IllegalArgumentException for a wrongly sized array, so
 * an instance exists only with a length matching its kind.
 */
package co.quatero.droidvault.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Pin {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 0;

    public static final class Prefix extends Pin {

        public static final int $stable = 8;
        private final byte[] bytes;

        /**
         * The array is kept as passed, not copied, and getBytes returns that same array.
         */
        public Prefix(byte[] bytes) {
            super(null);
            this.bytes = bytes;
            if (bytes.length != Fingerprint.PREFIX_BYTES) {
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

        public Full(byte[] bytes) {
            super(null);
            this.sha256 = bytes;
            if (bytes.length != Fingerprint.FULL_BYTES) {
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
            Pin pin;
            // The parameter is replaced by its normalized form here, so the length checks below
            // count normalized symbols.
            if (fp == null || (fp = Fingerprint.INSTANCE.normalizeData(fp)) == null) {
                return null;
            }
            byte[] decoded = Fingerprint.INSTANCE.decode(fp);
            if (decoded == null) {
                return null;
            }
            // Symbol count and decoded size must agree. For example, FULL_LENGTH text that decodes
            // to a different byte count gives null instead of reaching a throwing constructor.
            if (fp.length() == Fingerprint.FULL_LENGTH && decoded.length == Fingerprint.FULL_BYTES) {
                pin = new Full(decoded);
            } else {
                pin = fp.length() == Fingerprint.PREFIX_SYMBOLS && decoded.length == Fingerprint.PREFIX_BYTES ? new Prefix(decoded) : null;
            }
            return pin;
        }
    }
}
