/*
 * Owns the foreground side of a backup run. start resets the run's flags and builds a PairingInfo,
 * connect makes a fresh client whose Listener posts callbacks to the main Handler, and finish
 * hands the end to ServiceFinishTask. The generation counter ties each Listener and heartbeat to
 * one connection, so after scheduleReconnect or a new connect the old connection's posted
 * callbacks are ignored. A lost link passes through scheduleReconnect's fixed delays before the
 * run fails. The heartbeat thread turns a missing Pong into a ServiceErrorTask.
 */
package co.quatero.droidvault

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import app.backup.state.BackupClientListener
import app.backup.state.FailureKind
import app.backup.state.OverallProgress
import app.backup.state.ServiceErrorTask
import app.backup.state.ServiceFinishTask
import app.backup.state.ServiceStatusTask
import app.backup.state.TransferState
import app.backup.state.TransferTask
import app.data.BackupLibrary
import app.data.BackupRecord
import app.data.PrefsStore
import co.quatero.droidvault.network.DroidVaultClient
import co.quatero.droidvault.network.PairingInfo
import co.quatero.droidvault.network.PinSource
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread

/**
 * Runs one backup to the paired PC in the foreground: started by MainActivity with
 * [ACTION_START_BACKUP] (extras host, port, token, fp, confirmed), stopped with [ACTION_STOP_BACKUP].
 * Its client's callbacks go to the main thread as TransferTask/ServiceStatusTask; the session runs
 * on its own thread (ConnectTask) and reports through ServiceProgressTask/ServiceErrorTask; a run
 * ends once, in ServiceFinishTask.
 */
class TransferService : Service() {
    /**
     * Together with pairingInfo, blocks a second start while a run is live; start clears it, and
     * the stop, reconnect and error paths check it before acting.
     */
    @JvmField var finished = false
    @JvmField var stopRequested = false
    /** Bumped for each connection; tasks made for an older one do nothing. */
    @JvmField var generation = 0
    /** A lost link is retried until the retries run out. */
    @JvmField var autoReconnect = true
    /**
     * Stored in each BackupRecord that setNotificationStatus writes.
     */
    @JvmField var scheduled = false
    @JvmField var failureKind = FailureKind.OTHER
    @JvmField var connectThread: Thread? = null
    @JvmField var pairingInfo: PairingInfo? = null
    @JvmField var client: DroidVaultClient? = null
    @JvmField var pinConfirmed = false
    @JvmField var reconnectTask: Runnable? = null
    /**
     * True from scheduleReconnect until cancelReconnect; onError checks it so that a failure
     * during a retry is retried again.
     */
    @JvmField var reconnectPending = false
    @JvmField var linkEstablished = false
    /**
     * Counts reconnects across the whole run and indexes RECONNECT_DELAYS_MS; only start resets
     * it.
     */
    @JvmField var reconnectAttempt = 0

    private val main = Handler(Looper.getMainLooper())
    private var heartbeat: Thread? = null
    private var startedAtMs = 0L
    /**
     * The last status passed to setNotificationStatus; later non-ongoing notifications show it as
     * their subtext.
     */
    private var endStatus: String? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        notificationManager().createNotificationChannel(
            NotificationChannel(CHANNEL, "Backups", NotificationManager.IMPORTANCE_LOW)
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START_BACKUP -> start(intent)
            ACTION_STOP_BACKUP -> stop()
        }
        // With START_NOT_STICKY, the system does not restart the service with a null intent if the
        // process is killed.
        return START_NOT_STICKY
    }

    private fun start(intent: Intent) {
        val notification = notification("Connecting to your PC…", ongoing = true)
        // startForeground comes before the duplicate check, so even an ignored start enters the
        // foreground. The form that takes a service type exists from API 29.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        if (pairingInfo != null && !finished) {
            Log.i(TAG, "Start ignored: a backup is already running")
            return
        }
        finished = false
        stopRequested = false
        autoReconnect = true
        reconnectAttempt = 0
        linkEstablished = false
        failureKind = FailureKind.OTHER
        // A confirmed pin came from the user and is marked TYPED; otherwise the stored one is
        // used.
        pinConfirmed = intent.getBooleanExtra("confirmed", false)
        // Missing host, token or fingerprint extras become empty strings, and a missing port
        // becomes 0.
        pairingInfo = PairingInfo(
            intent.getStringExtra("host") ?: "",
            intent.getIntExtra("port", 0),
            intent.getStringExtra("token") ?: "",
            intent.getStringExtra("fp") ?: "",
            if (pinConfirmed) PinSource.TYPED else PinSource.STORED,
        )
        startedAtMs = System.currentTimeMillis()
        TransferState.startRun(PrefsStore(this, 0).readPairing()?.pcName)
        TransferState.pcName.value = TransferState.lastPcName ?: ""
        connect()
    }

    /** A new client for each connection: a DroidVaultClient is single-use. */
    private fun connect() {
        val pairing = pairingInfo ?: return
        // Incremented before the Listener is made, so this client's callbacks carry the new number
        // and the previous client's do not.
        generation++
        val c = DroidVaultClient(pairing, Listener(generation), contentResolver)
        client = c
        c.connect()
    }

    /** The running card's "Stop backup": tell the PC, hang up, end as Interrupted. */
    private fun stop() {
        if (pairingInfo == null || finished) {
            if (pairingInfo == null) stopSelf()
            return
        }
        // Set before the pause message and finish, so the retry task and onError, which both check
        // it, stand down.
        stopRequested = true
        cancelReconnect()
        // client can be null between retries, and then no pause is sent.
        client?.sendSessionPause("user")
        finish("disconnected", "Backup stopped", null, null, false)
    }

    fun finish(status: String, message: String, notifTitle: String?, notifText: String?, clearQueue: Boolean) {
        // Posting runs the finish on the main thread, after any task already queued there.
        main.post(ServiceFinishTask(this, status, message, clearQueue, notifTitle, notifText))
    }

    /** Retries the connection after a growing delay; gives up (and fails the run) after the last. */
    fun scheduleReconnect() {
        // The reconnectTask check keeps two losses from queuing two retries.
        if (finished || stopRequested || reconnectTask != null) return
        // What the lost connection still reports (its listener, its session's end) is stale now.
        generation++
        stopHeartbeat()
        closeClient()
        connectThread?.interrupt()
        // With delays of 1,000, 3,000 and 10,000 ms, the first three losses wait in turn. The
        // fourth finds reconnectAttempt at 3 and fails the run as UNREACHABLE. autoReconnect then
        // goes false, so later errors fail directly.
        if (reconnectAttempt >= RECONNECT_DELAYS_MS.size) {
            autoReconnect = false
            failureKind = FailureKind.UNREACHABLE
            val text = "Lost the connection to your PC."
            finish("error", text, "Backup failed", text, false)
            return
        }
        reconnectPending = true
        TransferState.state.value = "reconnecting"
        TransferState.message.value = "Connection lost — reconnecting…"
        val task = Runnable {
            // Cleared first so that losing the new connection can schedule again. The flags are
            // checked again because the run may have stopped or finished during the wait.
            reconnectTask = null
            if (!finished && !stopRequested) connect()
        }
        reconnectTask = task
        // Reads this attempt's delay, then advances the counter.
        main.postDelayed(task, RECONNECT_DELAYS_MS[reconnectAttempt++])
    }

    fun cancelReconnect() {
        // Removing the callback keeps a queued retry from connecting after a stop.
        reconnectTask?.let { main.removeCallbacks(it) }
        reconnectTask = null
        reconnectPending = false
    }

    fun postAlert(kind: String, message: String, notifTitle: String? = null, notifText: String? = null) {
        // The alert is queued in pendingAlerts and also made current; the run then ends with the
        // alert's kind as its status.
        val alert = kind to message
        TransferState.pendingAlerts.add(alert)
        TransferState.alert.value = alert
        finish(kind, message, notifTitle, notifText, false)
    }

    /** The run's end status (Complete, Interrupted, Failed): the result notification shows it and the library records the run. */
    fun setNotificationStatus(status: String) {
        endStatus = status
        // Items and bytes come from the last overall progress, 0 without one; the duration runs
        // from start to now.
        val stats = (TransferState.overallProgress.value as OverallProgress?)?.stats
        val now = System.currentTimeMillis()
        // A blank or missing live name falls back to lastPcName, then to "PC".
        val pcName = (TransferState.pcName.value as String?)?.takeIf { it.isNotBlank() }
            ?: TransferState.lastPcName ?: "PC"
        val record = BackupRecord(
            now, pcName, status, stats?.runItems ?: 0L, stats?.runBytes ?: 0L, now - startedAtMs, scheduled
        )
        try {
            BackupLibrary(this).recordBackup(record, stats)
        } catch (e: Exception) {
            // Only logged, so a library failure does not stop the run from ending.
            Log.w(TAG, "Couldn't record the backup: ${e.message}")
        }
    }

    fun notifyScheduledProblem(title: String, text: String) {
        notificationManager().notify(PROBLEM_NOTIFICATION_ID, notification(text, title = title))
    }

    fun reportScheduledFailure() {
        notifyScheduledProblem("Scheduled backup failed", TransferState.message.value as String)
    }

    fun showResultNotification(title: String, text: String) {
        notificationManager().notify(RESULT_NOTIFICATION_ID, notification(text, title = title))
    }

    fun notificationManager(): NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    /** Pings the PC after each of [PING_DELAYS_MS] (then every last one); no Pong means the link is lost. */
    private fun startHeartbeat(c: DroidVaultClient, gen: Int) {
        stopHeartbeat()
        // Timing: it waits 5,000 ms before ping 1 and 15,000 ms before ping 2. It then waits
        // 30,000 ms before ping 3 and every later one, because the index is capped at the array's
        // last slot.
        heartbeat = thread(name = "dv-heartbeat", isDaemon = true) {
            var seq = 0
            try {
                while (true) {
                    Thread.sleep(PING_DELAYS_MS[minOf(seq, PING_DELAYS_MS.size - 1)])
                    if (c.pingRoundTripMs(++seq) == null) {
                        // An interrupt means stopHeartbeat ran, and then no error is posted.
                        if (Thread.currentThread().isInterrupted) return@thread
                        // The error carries gen, the connection this heartbeat was started for.
                        main.post(ServiceErrorTask(gen, 1, this, H2.LinkLostException("Your PC stopped answering.")))
                        return@thread
                    }
                }
            } catch (_: InterruptedException) {
            }
        }
    }

    fun stopHeartbeat() {
        heartbeat?.interrupt()
        heartbeat = null
    }

    fun closeClient() {
        client?.disconnect()
        client = null
    }

    private fun notification(text: String, title: String = "DroidVault backup", ongoing: Boolean = false): Notification =
        Notification.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(title)
            .setContentText(text)
            .setSubText(if (ongoing) null else endStatus)
            .setOngoing(ongoing)
            .build()

    /** The client's callbacks for one connection; those of an older connection are dropped. */
    private inner class Listener(private val gen: Int) : DroidVaultClient.ClientListener {
        private val service = this@TransferService
        /** The worker's listener writes progress and link speed into TransferState; the service's does the same. */
        private val progress = BackupClientListener(
            AtomicBoolean(), AtomicReference<Any>(), null, CountDownLatch(0),
            AtomicReference<Any>(), AtomicReference<Any>(), null, null,
        )

        private fun post(task: Runnable) {
            // The generation is compared when the task runs, not when it is posted, so a task
            // queued just before a reconnect is still dropped.
            main.post { if (gen == generation) task.run() }
        }

        override fun onConnected() = post(TransferTask(service, TransferTask.MODE_RECONNECT))

        override fun onAuthenticated() = post {
            TransferTask(service, TransferTask.MODE_CONNECT).run()
            // Uses the current client field and starts the heartbeat only while the run is still
            // live.
            client?.let { if (!finished && !stopRequested) startHeartbeat(it, gen) }
        }

        override fun onDisconnected() = post(TransferTask(service, TransferTask.MODE_DISCONNECT))

        override fun onVersionMismatch(message: String) = post {
            ServiceStatusTask(message, service, 0).run()
            finish("error", message, "Backup failed", message, false)
        }

        override fun onSyncStateReceived(pcName: String) = post(ServiceStatusTask(pcName, service, 1))

        override fun onError(message: String, code: String?) = post {
            if (finished || stopRequested) return@post
            // A link that was up (or is being re-made) and drops without a reason from the PC is retried.
            if (code == null && autoReconnect && (linkEstablished || reconnectPending)) {
                scheduleReconnect()
                return@post
            }
            failureKind = FailureKind.forCode(code)
            finish("error", message, "Backup failed", message, false)
        }

        // Progress callbacks bypass post: they skip the generation check and run on whichever
        // thread the client calls them from.
        override fun onTransferProgress(stage: String, current: Int, total: Int, done: Boolean, stageName: String?) =
            progress.onTransferProgress(stage, current, total, done, stageName)

        override fun onOverallProgress(progress: OverallProgress) = this.progress.onOverallProgress(progress)

        override fun onLinkSpeed(bytesPerSecond: Double) = progress.onLinkSpeed(bytesPerSecond)
    }

    companion object {
        const val ACTION_START_BACKUP = "co.quatero.droidvault.action.START_BACKUP"
        const val ACTION_STOP_BACKUP = "co.quatero.droidvault.action.STOP_BACKUP"
        /**
         * Separate ids keep the ongoing, result and problem notifications from replacing one
         * another.
         */
        const val NOTIFICATION_ID = 1
        private const val RESULT_NOTIFICATION_ID = 2
        /** Also the scheduled worker's problem notification and channel. */
        const val PROBLEM_NOTIFICATION_ID = 3
        const val CHANNEL = "backup"
        private const val TAG = "DroidVault.Service"

        /** Waits before each heartbeat Ping; the last one repeats. */
        @JvmField val PING_DELAYS_MS = longArrayOf(5_000, 15_000, 30_000)

        /** Waits before each reconnect of one run. */
        private val RECONNECT_DELAYS_MS = longArrayOf(1_000, 3_000, 10_000)
    }
}
