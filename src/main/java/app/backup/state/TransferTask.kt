/*
 * Reacts to a connection event chosen by mode and, on success, starts a backup in a background
 * thread. A disconnect either schedules a quiet reconnect or posts an alert. A reconnect only
 * updates the status message. Any other mode resets the retry state, promotes the client's
 * verified fingerprint to a stored pin, then calls startTransfer. startTransfer checks state, SMS
 * permission and client before spawning ConnectTask. State is shared through TransferState and
 * fields on the service.
 */
package app.backup.state

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import app.data.PrefsStore
import app.data.ScheduleStore
import co.quatero.droidvault.TransferService
import co.quatero.droidvault.network.PinSource
import kotlin.concurrent.thread

class TransferTask(
    val service: TransferService,
    val mode: Int,
) : Runnable {

    @Suppress("CyclomaticComplexMethod")
    override fun run() {
        // Only 0 and 1 are matched explicitly, so MODE_CONNECT and any unknown value both take the
        // success branch.
        when (mode) {
            MODE_DISCONNECT -> {
                // A stop request or an already scheduled reconnectTask makes the disconnect a
                // no-op, so no second reconnect or alert is started.
                if (service.stopRequested || service.reconnectTask != null) return
                if (service.reconnectPending ||
                    service.linkEstablished
                ) {
                    // The link was up or a reconnect is already pending, so
                    // retry quietly instead of alerting the user.
                    service.scheduleReconnect()
                } else if (TransferState.shouldNotifyDisconnect()) {
                    service.postAlert(
                        "disconnected",
                        "Disconnected from PC",
                    )
                }
            }
            MODE_RECONNECT -> {
                if (service.stopRequested) return
                TransferState.message.value = "Connected, authenticating..."
            }
            else -> {
                if (service.stopRequested) return
                service.cancelReconnect()
                // Reset the retry counter now that the connection succeeded.
                service.reconnectAttempt = 0
                // Once set, a later disconnect event schedules a reconnect instead of alerting.
                service.linkEstablished = true
                // The client now knows the verified fingerprint; keep it on the
                // pairing as a stored pin.
                service.pairingInfo?.let { pi ->
                    val verified = service.client?.verifiedFingerprint
                    // Without a verified fingerprint the pairing keeps its existing pin.
                    if (verified != null) {
                        val updated = pi.copy(
                            fingerprint = verified,
                            pinSource = PinSource.STORED,
                        )
                        service.pairingInfo = updated
                        // A confirmed pairing is only saved once the session
                        // has authenticated.
                        if (service.pinConfirmed) {
                            PrefsStore(service).savePairingInfo(updated)
                            // Cleared after saving, so the pairing is written only once per
                            // confirmation.
                            service.pinConfirmed = false
                            Log.i(TAG, "Pairing saved after the confirmed session authenticated")
                        }
                        // Runs on every successful verification, whether or not the pairing was
                        // saved.
                        ScheduleStore(service).clearPinMismatchNotification()
                    }
                }
                TransferState.state.value = "connected"
                TransferState.message.value = "Connected to PC. Starting backup..."
                startTransfer()
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    fun startTransfer() {
        // Alerts are cleared even when one of the checks below returns early.
        TransferState.pendingAlerts.clear()
        TransferState.alert.value = null
        // Guards against a second concurrent start; state is set to transferring only after the
        // permission and client checks pass.
        if (TransferState.state.value == "transferring") {
            Log.w(TAG, "startTransfer ignored: transfer already in progress")
            return
        }

        val smsGranted = ContextCompat.checkSelfPermission(
            service,
            Manifest.permission.READ_SMS,
        ) == PackageManager.PERMISSION_GRANTED
        Log.d(TAG, "startTransfer: SMS permission granted=$smsGranted")
        if (!smsGranted) {
            service.postAlert(
                "error",
                "SMS permission not granted. Please grant permission and try again.",
                notifTitle = "Backup failed",
                notifText = "SMS permission not granted — check app permissions in Settings.",
            )
            return
        }

        val c = service.client ?: run {
            Log.w(TAG, "startTransfer ignored: client already torn down")
            return
        }

        TransferState.state.value = "transferring"
        TransferState.message.value = "Backing up to your PC…"

        // Tag this run with the current session epoch.
        val epoch = service.generation

        // The epoch is read before the thread starts, so ConnectTask gets the generation current
        // at this call; the thread handle is kept on the service.
        service.connectThread = thread {
            ConnectTask(service, c, epoch).run()
        }
    }

    companion object {
        /**
         * Values passed as mode.
         */
        const val MODE_DISCONNECT = 0
        const val MODE_RECONNECT = 1
        const val MODE_CONNECT = 2

        private const val TAG = "DroidVault.Service"
    }
}
