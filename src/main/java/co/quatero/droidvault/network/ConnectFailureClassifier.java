/*
 * Sorts a thrown error into a ConnectFailure by searching the error and everything reachable from
 * it through causes and suppressed exceptions. classify first collects that list with causeChain.
 * A pin mismatch anywhere in the list wins over a TLS handshake failure, and CONNECT is returned
 * when neither type appears. The singleton keeps no state between calls.
 */
package co.quatero.droidvault.network;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectFailureClassifier {
    public static final int $stable = 0;
    public static final ConnectFailureClassifier INSTANCE = new ConnectFailureClassifier();
    /**
     * Caps how many distinct throwables causeChain collects, so even a very wide tree of
     * suppressed exceptions is walked in bounded time.
     */
    private static final int MAX_DEPTH = 16;

    private ConnectFailureClassifier() {
    }

    public final ConnectFailure classify(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        List<Throwable> causeChain = causeChain(error);
        // Every entry is checked for a pin mismatch before any is checked for a handshake failure,
        // so PIN_MISMATCH wins even if a handshake exception appears earlier in the chain.
        for (Throwable throwable : causeChain) {
            if ((throwable instanceof PinMismatchException)) {
                return ConnectFailure.PIN_MISMATCH;
            }
        }
        if (!causeChain.isEmpty()) {
            for (Throwable throwable : causeChain) {
                if ((throwable instanceof TlsHandshakeException)) {
                    return ConnectFailure.HANDSHAKE;
                }
            }
        }
        return ConnectFailure.CONNECT;
    }

    // Breadth-first walk over causes and suppressed exceptions, each visited once, at most 16
    private final List<Throwable> causeChain(Throwable error) {
        LinkedHashSet visited = new LinkedHashSet();
        ArrayDeque queue = new ArrayDeque();
        queue.addLast(error);
        // Once 16 distinct throwables are collected the walk stops, and anything still queued is
        // ignored.
        while (!queue.isEmpty() && visited.size() < MAX_DEPTH) {
            Throwable current = (Throwable) queue.removeFirst();
            // Skipping a throwable already in the set stops a cause chain that points back to
            // itself from looping forever.
            if (visited.add(current)) {
                Throwable cause = current.getCause();
                if (cause != null) {
                    queue.addLast(cause);
                }
                Throwable[] suppressed = current.getSuppressed();
                Intrinsics.checkNotNullExpressionValue(suppressed, "getSuppressed(...)");
                for (Throwable suppressedError : suppressed) {
                    Intrinsics.checkNotNull(suppressedError);
                    queue.addLast(suppressedError);
                }
            }
        }
        // The set keeps insertion order, so the list runs from the original error outward, level
        // by level.
        return CollectionsKt.toList(visited);
    }
}
