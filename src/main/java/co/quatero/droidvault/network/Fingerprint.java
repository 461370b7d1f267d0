/*
 * Encodes SHA-256 digests of a certificate's public key as base-32 text, decodes such text back to
 * bytes, and builds a short grouped security code that ends in a check symbol. normalizeData is
 * the shared gate for input text: it drops spaces and hyphens, folds case and look-alike letters,
 * and rejects any other character. decode, formatSecurityCode and isFullPin all normalize their
 * input first. The check symbol is a mod-37 value whose five extra values come from CHECK_EXTRA.
 * The object holds only constants.
 */
package co.quatero.droidvault.network;

import kotlin.collections.SlidingWindowKt;

import kotlin.collections.CollectionsKt;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class Fingerprint {
    public static final String ALPHABET = "0123456789ABCDEFGHJKMNPQRSTVWXYZ";
    /**
     * Symbols for check values 32 to 36, which a mod-37 check can produce but the 32-symbol
     * alphabet cannot hold.
     */
    private static final String CHECK_EXTRA = "*~$=U";
    public static final int FULL_BYTES = 32;
    /**
     * 52 symbols carry 260 bits, which holds the 256 bits of FULL_BYTES plus 4 zero padding bits.
     */
    public static final int FULL_LENGTH = 52;
    public static final int PREFIX_BYTES = 10;
    /**
     * 16 symbols carry 80 bits, exactly the 10 bytes of PREFIX_BYTES.
     */
    public static final int PREFIX_SYMBOLS = 16;
    public static final int $stable = 0;
    public static final Fingerprint INSTANCE = new Fingerprint();

    private Fingerprint() {
    }

    public final String encode(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // Capacity is the symbol count rounded up, e.g. 32 bytes give (256 + 4) / 5 = 52.
        StringBuilder builder = new StringBuilder(((bytes.length * 8) + 4) / 5);
        int length = bytes.length;
        int bits = 0;
        int buffer = 0;
        for (int index = 0; index < length; index++) {
            // buffer holds the 0 to 4 bits left over from earlier bytes; shifting them above the
            // new byte keeps output in most-significant-first order.
            int value = (bytes[index] & 255) | (buffer << 8);
            bits += 8;
            while (bits >= 5) {
                builder.append(ALPHABET.charAt((value >> (bits - 5)) & 31));
                bits -= 5;
            }
            // Keeps only the bits not yet emitted, so buffer never holds more than 4 bits.
            buffer = value & ((1 << bits) - 1);
        }
        if (bits > 0) {
            // The last partial group is padded with zeros on the right, e.g. a single byte emits
            // one symbol from its top 5 bits, then its low 3 bits shifted left by 2.
            builder.append(ALPHABET.charAt((buffer << (5 - bits)) & 31));
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public final byte[] decode(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String normalized = normalizeData(text);
        if (normalized == null) {
            return null;
        }
        // The size rounds down so the padding bits of the final symbol never form a byte, e.g. 52
        // symbols give 260 / 8 = 32 bytes.
        byte[] bytes = new byte[(normalized.length() * 5) / 8];
        int length = normalized.length();
        int bits = 0;
        int buffer = 0;
        int outIndex = 0;
        for (int index = 0; index < length; index++) {
            // indexOf cannot return -1 here, because normalizeData only emits alphabet symbols.
            buffer = (buffer << 5) | StringsKt.indexOf(ALPHABET, normalized.charAt(index), 0, false);
            bits += 5;
            // At most 7 + 5 = 12 bits are pending, so one symbol can complete at most one byte and
            // an if is enough.
            if (bits >= 8) {
                int remaining = bits - 8;
                bytes[outIndex] = (byte) ((buffer >> remaining) & 255);
                outIndex++;
                buffer &= (1 << remaining) - 1;
                bits = remaining;
            }
        }
        // leftover padding bits must be zero
        if (bits > 0 && buffer != 0) {
            return null;
        }
        return bytes;
    }

    public final char checkSymbol(String dataSymbols) {
        Intrinsics.checkNotNullParameter(dataSymbols, "dataSymbols");
        int checkValue = checkValue(dataSymbols);
        // Values 0 to 31 reuse the alphabet; values 32 to 36 map to CHECK_EXTRA positions 0 to 4.
        if (checkValue < 32) {
            return ALPHABET.charAt(checkValue);
        }
        return CHECK_EXTRA.charAt(checkValue - 32);
    }

    public final String formatSecurityCode(String fingerprint) {
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        String normalized = normalizeData(fingerprint);
        // Input that fails normalization and input with fewer than 16 symbols are rejected with
        // the same exception.
        if (normalized == null || normalized.length() < PREFIX_SYMBOLS) {
            normalized = null;
        }
        if (normalized == null) {
            throw new IllegalArgumentException("fingerprint too short");
        }
        // Only the first 16 symbols are shown and checked; the rest of the fingerprint is dropped.
        String data = normalized.substring(0, PREFIX_SYMBOLS);
        Intrinsics.checkNotNullExpressionValue(data, "substring(...)");
        // split into groups of four symbols
        SlidingWindowKt.checkWindowSizeStep(4, 4);
        int length = data.length();
        ArrayList<String> groups = new ArrayList<>(length / 4 + (length % 4 == 0 ? 0 : 1));
        // For 16 symbols this yields four groups of four, e.g. 0123-4567-89AB-CDEF, followed by a
        // hyphen and the check symbol.
        for (int start = 0; start >= 0 && start < length; start += 4) {
            int end = start + 4;
            groups.add(data.subSequence(start, end >= 0 && end <= length ? end : length).toString());
        }
        // A limit of -1 means no truncation, so the ellipsis is never used.
        String joined = CollectionsKt.joinToString(groups, "-", "", "", -1, "...", null);
        return joined + "-" + checkSymbol(data);
    }

    public final boolean isFullPin(String text) {
        if (text == null) {
            return false;
        }
        String normalized = normalizeData(text);
        // The length is checked on the normalized text, so spaces and hyphens anywhere in the
        // input are not counted.
        if (normalized == null || normalized.length() != FULL_LENGTH) {
            return false;
        }
        byte[] decoded = decode(normalized);
        // decode also rejects the 52-symbol text when its 4 trailing padding bits are not zero.
        return decoded != null && decoded.length == FULL_BYTES;
    }

    public final String normalizeData(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        StringBuilder builder = new StringBuilder(text.length());
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            // Spaces and hyphens are treated as separators and dropped; any other character
            // outside the alphabet makes the whole input invalid.
            if (c != ' ' && c != '-') {
                Integer dataValue = dataValue(c);
                if (dataValue == null) {
                    return null;
                }
                // Appending the canonical symbol gives one spelling for lowercase and look-alike
                // input, so later steps see only ALPHABET characters.
                builder.append(ALPHABET.charAt(dataValue.intValue()));
            }
        }
        return builder.toString();
    }

    public final int checkValue(String dataSymbols) {
        Intrinsics.checkNotNullParameter(dataSymbols, "dataSymbols");
        int length = dataSymbols.length();
        int value = 0;
        for (int index = 0; index < length; index++) {
            char c = dataSymbols.charAt(index);
            Integer dataValue = dataValue(c);
            if (dataValue == null) {
                throw new IllegalArgumentException("not a data symbol: " + c);
            }
            // Horner's rule in base 32, reduced mod 37 at each step, keeps value below 37; e.g.
            // "1" gives 1 and "11" gives (32 + 1) % 37 = 33.
            value = ((value * 32) + dataValue.intValue()) % 37;
        }
        return value;
    }

    public final Integer checkSymbolValue(char c) {
        Integer dataValue = dataValue(c);
        if (dataValue != null) {
            return Integer.valueOf(dataValue.intValue());
        }
        // Upper-casing first lets a lowercase u map to 36, the same as U.
        int index = StringsKt.indexOf(CHECK_EXTRA, Character.toUpperCase(c), 0, false);
        if (index < 0) {
            return null;
        }
        return Integer.valueOf(index + 32);
    }

    public final Integer dataValue(char c) {
        char upperCase = Character.toUpperCase(c);
        if (upperCase == 'I' || upperCase == 'L') {
            upperCase = '1';
        } else if (upperCase == 'O') {
            upperCase = '0';
        }
        int index = StringsKt.indexOf(ALPHABET, upperCase, 0, false);
        if (index >= 0) {
            return Integer.valueOf(index);
        }
        return null;
    }

    public final byte[] spkiSha256(X509Certificate certificate) {
        Intrinsics.checkNotNullParameter(certificate, "cert");
        try {
            // Hashes the key's encoded SubjectPublicKeyInfo, so the result depends on the key and
            // not on the rest of the certificate; a SHA-256 digest is 32 bytes, matching
            // FULL_BYTES.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getPublicKey().getEncoded());
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            return digest;
        } catch (Throwable error) {
            // Any failure, including checked exceptions from getInstance, propagates as thrown
            // without being wrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
