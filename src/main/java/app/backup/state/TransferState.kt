/*
 * Keeps the run state that the screens read, as Compose states in one object, so writes from the
 * service, its tasks or a worker reach every screen reading them. startRun resets a run's stages,
 * progress and version message. isRunning and shouldNotifyDisconnect both test state against the
 * four running names.
 */
package app.backup.state

import androidx.compose.runtime.ParcelableSnapshotMutableState

import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The backup's state as the screens show it, written by TransferService and its tasks (and by the
 * scheduled worker's listener). Each value is a Compose state, so the screens recompose when it
 * changes.
 */
object TransferState {
    /** "idle", "connecting", "connected", "transferring", "reconnecting", then "complete", "error" or "disconnected". */
    @JvmField val state: ParcelableSnapshotMutableState = SnapshotStateKt.mutableStateOf("idle", SnapshotStateKt.structuralEqualityPolicy())
    /**
     * message is the line shown with the state, for example the connecting text that startRun
     * sets.
     */
    @JvmField val message: ParcelableSnapshotMutableState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy())

    /** The alert on screen (kind to message), and those raised since the run started. */
    @JvmField val alert: ParcelableSnapshotMutableState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy())
    /**
     * pendingAlerts is a plain list, not a Compose state, so adding to it does not make screens
     * recompose.
     */
    @JvmField val pendingAlerts: MutableList<Pair<String, String>> = ArrayList()

    /** One row per stage the PC was told about ([StageUi]). */
    @JvmField val stages: SnapshotStateList = SnapshotStateList()
    /**
     * startRun sets this to null, and TransferUiUtils treats null as no progress and no stats.
     */
    @JvmField val overallProgress: ParcelableSnapshotMutableState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy())
    /** Bytes per second. */
    @JvmField val linkSpeed: ParcelableSnapshotMutableState = SnapshotStateKt.mutableStateOf(0.0, SnapshotStateKt.structuralEqualityPolicy())
    @JvmField val pcName: ParcelableSnapshotMutableState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy())
    /**
     * lastPcName is a plain field set by startRun, not a Compose state.
     */
    @JvmField var lastPcName: String? = null
    @JvmField val versionMessage: ParcelableSnapshotMutableState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy())

    /**
     * These are the names counted as a run in progress; idle, complete, error and disconnected are
     * not among them.
     */
    private val RUNNING = setOf("connecting", "connected", "transferring", "reconnecting")

    /**
     * A run starts (the service's or the scheduled worker's): the last run's stages, progress and
     * version message go, and the screens show it connecting.
     */
    @JvmStatic fun startRun(lastPcName: String?) {
        this.lastPcName = lastPcName
        // Only stages, progress and versionMessage are reset here; alert, pendingAlerts, pcName
        // and linkSpeed keep their values.
        stages.clear()
        overallProgress.value = null
        versionMessage.value = null
        state.value = "connecting"
        message.value = "Connecting to your PC…"
    }

    /** True from the start of a run until it finishes. */
    @JvmStatic fun isRunning(): Boolean = state.value in RUNNING

    /** A dropped link is worth an alert only while a run is going on. */
    @JvmStatic fun shouldNotifyDisconnect(): Boolean = isRunning()
}
