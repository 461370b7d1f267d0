/*
 * Runs one transfer session on the calling thread and turns its end into a Runnable for the main
 * looper. A normal return becomes ServiceProgressTask, a ConnectionCheckException becomes
 * ServiceErrorTask variant 0, and any other Exception becomes variant 1; each carries epoch.
 */
package app.backup.state

import android.os.Handler
import android.os.Looper
import app.data.ConnectionCheckException
import co.quatero.droidvault.TransferService
import co.quatero.droidvault.network.ConnectionClosedException
import co.quatero.droidvault.network.DroidVaultClient
import org.java_websocket.exceptions.WebsocketNotConnectedException
import sync.transfer.TransferSession

/**
 * The body of a run's transfer thread: one [TransferSession] over the authenticated client, then
 * its outcome on the main thread, tagged with the connection it ran on ([epoch]).
 */
class ConnectTask(
    private val service: TransferService,
    private val client: DroidVaultClient,
    private val epoch: Int,
) : Runnable {
    override fun run() {
        // Catch clauses are tried in order, so the specific exceptions must stay before Exception.
        val outcome: Runnable = try {
            TransferSession(client, service.contentResolver).run()
            ServiceProgressTask(epoch, 0, service)
        } catch (e: ConnectionCheckException) {
            ServiceErrorTask(epoch, 0, service, e)
        } catch (e: WebsocketNotConnectedException) {
            // A send raced the link going down.
            ServiceErrorTask(epoch, 1, service, ConnectionClosedException())
        } catch (e: Exception) {
            ServiceErrorTask(epoch, 1, service, e)
        }
        // The outcome is posted rather than run here, so its work happens on the main thread after
        // this thread's session has ended.
        Handler(Looper.getMainLooper()).post(outcome)
    }
}
