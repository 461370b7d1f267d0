/*
 * Decides whether a host string may be connected to. The host must be a dotted-decimal IPv4
 * address inside one of the private, link-local or shared ranges in ALLOWED_RANGES, and must not
 * equal any of the device's own addresses. parseIpv4 turns the text into an unsigned 32-bit value
 * held in a long, isPrivateIpv4 masks that value against each range, and isAllowed combines both
 * checks. Host names are not resolved, so anything that is not strictly numeric is refused.
 */
package co.quatero.droidvault.network;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class HostPolicy {
    public static final int $stable = 8;
    public static final HostPolicy INSTANCE = new HostPolicy();
    // (network base address, prefix length)
    private static final List<Pair> ALLOWED_RANGES = CollectionsKt.listOf(new Pair(Long.valueOf(INSTANCE.ipv4(10, 0, 0, 0)), 8), new Pair(Long.valueOf(INSTANCE.ipv4(172, 16, 0, 0)), 12), new Pair(Long.valueOf(INSTANCE.ipv4(192, 168, 0, 0)), 16), new Pair(Long.valueOf(INSTANCE.ipv4(169, 254, 0, 0)), 16), new Pair(Long.valueOf(INSTANCE.ipv4(100, 64, 0, 0)), 10));

    private HostPolicy() {
    }

    private final long ipv4(int a, int b, int c, int d) {
        return ((long) a << 24) | ((long) b << 16) | ((long) c << 8) | d;
    }

    public final Long parseIpv4(String host) {
        Intrinsics.checkNotNullParameter(host, "host");
        // split keeps empty pieces, so input such as "1..2.3" still gives four parts and then
        // fails the empty-part check; any count other than four is rejected.
        List parts = StringsKt.split(host, new char[]{'.'}, false, 0);
        if (parts.size() != 4) {
            return null;
        }
        long value = 0;
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            String part = (String) it.next();
            if (part.length() == 0 || part.length() > 3) {
                return null;
            }
            int length = part.length();
            for (int i = 0; i < length; i++) {
                char c = part.charAt(i);
                // ':' is the character after '9', so only the digits 0 to 9 pass; signs and spaces
                // are refused.
                if ('0' > c || c >= ':') {
                    return null;
                }
            }
            // Leading zeros such as "010" or "00" are refused, while a single "0" is allowed.
            if (part.length() > 1 && part.charAt(0) == '0') {
                return null;
            }
            // A part has at most three digits, so parseInt cannot overflow; values from 256 to 999
            // are caught on the next line.
            int octet = Integer.parseInt(part);
            if (octet > 255) {
                return null;
            }
            value = (value << 8) | octet;
        }
        return Long.valueOf(value);
    }

    public final boolean isPrivateIpv4(String host) {
        Intrinsics.checkNotNullParameter(host, "host");
        Long parsed = parseIpv4(host);
        if (parsed == null) {
            return false;
        }
        long address = parsed.longValue();
        for (Pair pair : ALLOWED_RANGES) {
            long base = ((Number) pair.getFirst()).longValue();
            long mask = (4294967295L << (32 - ((Number) pair.getSecond()).intValue())) & 4294967295L;
            if ((address & mask) == base) {
                return true;
            }
        }
        return false;
    }

    public final boolean isAllowed(String host, Set<String> ownAddresses) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(ownAddresses, "ownAddresses");
        if (!isPrivateIpv4(host)) {
            return false;
        }
        // Parsed again to get the numeric value; after isPrivateIpv4 returned true this is never
        // null.
        Long parsed = parseIpv4(host);
        if (parsed == null) {
            return false;
        }
        long address = parsed.longValue();
        Iterable<String> iterable = ownAddresses;
        // When no own addresses are known, any private address passes.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        // the host must not be one of this device's own addresses
        for (String own : iterable) {
            // Own addresses are trimmed, and entries that are not plain IPv4 text are skipped
            // instead of blocking the host.
            Long parsedAddress = INSTANCE.parseIpv4(StringsKt.trim(own).toString());
            if (parsedAddress != null && parsedAddress.longValue() == address) {
                return false;
            }
        }
        return true;
    }
}
