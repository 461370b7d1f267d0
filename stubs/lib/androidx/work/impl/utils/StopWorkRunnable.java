// Compile-only stand-in for WorkManager's StopWorkRunnable, built by the library code that R8
// merged into ConversationReader; the stand-in stops nothing.
package androidx.work.impl.utils;

import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;

public final class StopWorkRunnable implements Runnable {
    public StopWorkRunnable(Processor processor, StartStopToken token, boolean stopInForeground, int reason) {
    }

    @Override
    public void run() {
    }
}
