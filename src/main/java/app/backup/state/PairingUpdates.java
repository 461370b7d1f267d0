/*
 * One shared Compose state holding a String; composables that read it recompose when it changes.
 */
package app.backup.state;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * latestPairing: the key of the pairing saved last (PrefsStore.savePairingInfo writes it), or the PC
 * name stored for it since (PrefsStore.updatePcName), so the screens that show the stored PC read it
 * again when a new pairing or its name is saved.
 */
public final class PairingUpdates {
    /**
     * Structural equality means writing the same string again does not mark readers for
     * recomposition.
     */
    public static final ParcelableSnapshotMutableState latestPairing = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    private PairingUpdates() {
    }
}
