/*
 * Runnable that performs one of five deferred actions chosen by kind, and each action reads
 * target, index and payload in its own way. Kinds 0 and 1 end a TransferService run after a failed
 * pre-check or a failed transfer. They act only while the service is unfinished, not asked to stop
 * and on the generation given by index, so a task queued by an earlier run does nothing. Kinds 2
 * and 3 deliver an activity result or a send-intent failure through an ActivityResultRegistry,
 * using index as the request code. Any other kind passes payload on through target's b field.
 */
package app.backup.state;

import app.data.ConnectionCheckException;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import co.quatero.droidvault.TransferService;
import co.quatero.droidvault.network.ConnectionClosedException;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import java.io.Serializable;

public final class ServiceErrorTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object payload;

    /**
     * The arguments arrive as index, kind, target, payload, which is not the field order.
     */
    public ServiceErrorTask(int index, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Any kind outside 0 to 3, negative values included, goes to putSerializable.
        switch (kind) {
            case 0 -> failPreCheck();
            case 1 -> failTransfer();
            case 2 -> dispatchLaunchResult();
            case 3 -> dispatchSendIntentException();
            default -> putSerializable();
        }
    }

    private final void failPreCheck() {
        TransferService service = (TransferService) this.target;
        if (service.finished) return;
        if (service.stopRequested) return;

        // Stale check: a task made for an older generation is dropped even while the service is
        // still running.
        if (this.index != service.generation) return;

        ConnectionCheckException err = (ConnectionCheckException) this.payload;
        Log.w("DroidVault.Service", "Connection pre-check failed: " + err.getMessage());
        String errMsg = err.getMessage();
        // Example: an exception with a null message finishes with the text Connection check
        // failed.
        String text = errMsg == null ? "Connection check failed." : errMsg;
        finishWithError(service, text);
    }

    private void finishWithError(TransferService service, String text) {
        service.finish(
                "error",
                text,
                "Backup failed",
                text,
                false
        );
    }

    private final void failTransfer() {
        TransferService service = (TransferService) this.target;
        if (service.finished) return;
        if (service.stopRequested) return;

        if (this.index != service.generation) return;

        Exception e = (Exception) this.payload;
        Log.e("DroidVault.Service", "Transfer failed", e);
        boolean scheduledMode = service.autoReconnect;

        // A reconnect is scheduled only in autoReconnect mode and only for these three exception
        // types. Any other exception, or any failure while autoReconnect is off, ends the run.
        if (scheduledMode && (
                (e instanceof H2.LinkLostException) ||
                        (e instanceof ConnectionClosedException) ||
                        (e instanceof app.data.TransientTransferException)
        )) {
            service.scheduleReconnect();
        } else {
            String message = e.getMessage();
            // String concatenation turns a null message into the word null, giving Transfer
            // failed: null.
            String body = "Transfer failed: " + message;
            service.finish(
                    "error",
                    body,
                    "Backup failed",
                    body,
                    true
            );
        }
    }

    private final void dispatchLaunchResult() {
        ActivityResultRegistry outer = (ActivityResultRegistry) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outer, "this$0");
        // The value is unwrapped before the key lookup, so it is read even when no key is found.
        Object result = ((ActivityResultContract.SynchronousResult) this.payload).value;
        String rid = (String) outer.rcToKey.get(this.index);
        // An index missing from outer.rcToKey does nothing.
        if (rid == null) return;

        ActivityResultRegistry.CallbackAndContract entry = (ActivityResultRegistry.CallbackAndContract) outer.keyToCallback.get(rid);
        // With no callback in outer.keyToCallback, the result is kept in outer.parsedPendingResults and rid is removed from
        // outer.pendingResults.
        if ((entry != null ? entry.callback : null) == null) {
            outer.pendingResults.remove(rid);
            outer.parsedPendingResults.put(rid, result);
            return;
        }

        ActivityResultCallback callback = entry.callback;
        // The callback gets the result only when removing rid from outer.launchedKeys returns true.
        boolean isCalledToDispatch = outer.launchedKeys.remove(rid);
        if (isCalledToDispatch) {
            callback.onActivityResult(result);
        }
    }

    private final void dispatchSendIntentException() {
        ActivityResultRegistry outer = (ActivityResultRegistry) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outer, "this$0");
        IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.payload;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "$e");
        Intent intent = new Intent()
                .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);
        // Result code 0 is Activity.RESULT_CANCELED, and the exception travels in the intent
        // extra.
        outer.dispatchResult(index, 0, intent);
    }

    private final void putSerializable() {
        Object owner = this.target;
        int id = this.index;
        Object value = this.payload;
        // The payload is cast to Serializable when it is passed to c, so a non-Serializable
        // payload throws ClassCastException.
        p1.a_2 interceptor = (p1.a_2) owner;
        interceptor.b.c(id, (Serializable) value);
    }
}
