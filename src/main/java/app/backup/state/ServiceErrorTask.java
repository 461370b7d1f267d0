package app.backup.state;

import app.data.ConnectionCheckException;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import co.quatero.droidvault.TransferService;
import co.quatero.droidvault.network.ConnectionClosedException;

import d.c_2;

import java.io.Serializable;

/**
 * Kinds 0 and 1 act on a TransferService and treat index as its generation. Kinds 2, 3 and others
 * use different targets.
 */
public final class ServiceErrorTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object payload;

    public ServiceErrorTask(int index, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> runCase0Error();
            case 1 -> runCase1Error();
            case 2 -> runCase2Error();
            case 3 -> runCase3Error();
            default -> runElse();
        }
    }

    private final void runCase0Error() {
        TransferService service = (TransferService) this.target;
        boolean finished = service.finished;
        // Ignored once the service has finished, was cancelled, or has moved to another
        // generation.
        if (finished) return;
        boolean cancelled = service.stopRequested;
        if (cancelled) return;

        int currentGen = service.generation;
        int index = this.index;
        boolean gensMatch = index == currentGen;
        if (!gensMatch) return;

        ConnectionCheckException err = (ConnectionCheckException) this.payload;
        Log.w("DroidVault.Service", "Connection pre-check failed: " + err.getMessage());
        String errMsg = err.getMessage();
        // A null exception message falls back to fixed text.
        String text = errMsg == null ? "Connection check failed." : errMsg;
        printAndEnqueue(service, text);
    }

    private void printAndEnqueue(TransferService service, String text) {
        service.finish(
                "error",
                text,
                "Backup failed",
                text,
                false
        );
    }

    private final void runCase1Error() {
        TransferService service = (TransferService) this.target;
        boolean finished = service.finished;
        if (finished) return;
        boolean cancelled = service.stopRequested;
        if (cancelled) return;

        int currentGen = service.generation;
        int index = this.index;
        boolean mismatch = index != currentGen;
        if (mismatch) return;

        Exception e = (Exception) this.payload;
        Log.e("DroidVault.Service", "Transfer failed", e);
        boolean scheduledMode = service.autoReconnect;

        // With autoReconnect, link loss, a closed connection and transient errors schedule a
        // retry. Any other exception, or any exception without autoReconnect, finishes with
        // clearQueue true.
        if (scheduledMode && (
                (e instanceof H2.LinkLostException) ||
                        (e instanceof ConnectionClosedException) ||
                        (e instanceof app.data.TransientTransferException)
        )) {
            service.scheduleReconnect();
        } else {
            String message = e.getMessage();
            // A null message prints as "Transfer failed: null".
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

    private final void runCase2Error() {
        b.j_2 outer = (b.j_2) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outer, "this$0");
        Object result = ((N.e_2) this.payload).a;
        String rid = (String) outer.a.get(this.index);
        // An index missing from outer.a does nothing.
        if (rid == null) return;

        e.c_2 entry = (e.c_2) outer.e.get(rid);
        // With no callback in outer.e, the result is kept in outer.f and rid is removed from
        // outer.g.
        if ((entry != null ? entry.a : null) == null) {
            outer.g.remove(rid);
            outer.f.put(rid, result);
            return;
        }

        c_2 callback = entry.a;
        // The callback gets the result only when removing rid from outer.d returns true.
        boolean isCalledToDispatch = outer.d.remove(rid);
        if (isCalledToDispatch) {
            callback.a(result);
        }
    }

    private final void runCase3Error() {
        b.j_2 outer = (b.j_2) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outer, "this$0");
        IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.payload;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "$e");
        // The exception travels as an Intent extra under the androidx intent-sender request
        // action.
        Intent intent = new Intent()
                .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);
        outer.a(index, 0, intent);
    }

    private final void runElse() {
        Object owner = this.target;
        int id = this.index;
        Object value = this.payload;
        p1.a_2 interceptor = (p1.a_2) owner;
        // payload must be Serializable, or the cast throws.
        interceptor.b.c(id, (Serializable) value);
    }
}
