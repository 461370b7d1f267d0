/*
 * Immutable snapshot of a backup run's overall progress, with value equality so two snapshots
 * holding the same numbers compare equal. onOverallProgress publishes it to
 * TransferState.overallProgress, and ServiceProgressTask reads its stats to choose the final
 * message.
 */
package app.backup.state;

// Progress of the whole backup run: current stage, bytes, ETA and the session stats.
public final class OverallProgress {
    public final float fraction;
    public final String stageName;
    public final int stageCurrent;
    public final int stageTotal;
    public final long bytesSent;
    public final long bytesTotal;
    public final long etaSeconds;
    public final boolean checking;
    public final boolean firstBackup;
    /**
     * hashCode calls stats.hashCode() directly, so it needs a non-null stats.
     */
    public final SessionStats stats;

    public OverallProgress(float fraction, String stageName, int stageCurrent, int stageTotal,
                           long bytesSent, long bytesTotal, long etaSeconds, boolean checking,
                           boolean firstBackup, SessionStats stats) {
        this.fraction = fraction;
        this.stageName = stageName;
        this.stageCurrent = stageCurrent;
        this.stageTotal = stageTotal;
        this.bytesSent = bytesSent;
        this.bytesTotal = bytesTotal;
        this.etaSeconds = etaSeconds;
        this.checking = checking;
        this.firstBackup = firstBackup;
        this.stats = stats;
    }

    @Override
    public String toString() {
        return "OverallProgress(fraction=" + fraction + ", stageName=" + stageName
                + ", stageCurrent=" + stageCurrent + ", stageTotal=" + stageTotal
                + ", bytesSent=" + bytesSent + ", bytesTotal=" + bytesTotal
                + ", etaSeconds=" + etaSeconds + ", checking=" + checking
                + ", firstBackup=" + firstBackup + ", stats=" + stats + ")";
    }

    @Override
    public int hashCode() {
        // Starts from the float hash times 31, folds each later field through A.HashHelper in
        // declaration order, and adds the stats hash last without another multiply, so every field
        // that equals compares feeds the result.
        int result = Float.hashCode(this.fraction) * 31;
        int withName = A.HashHelper.hashString(this.stageName, result, 31);
        int withCurrent = A.HashHelper.hashInt(this.stageCurrent, withName, 31);
        int combined = A.HashHelper.hashBoolean(A.HashHelper.hashBoolean(A.HashHelper.hashLong(
                A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashInt(this.stageTotal, withCurrent, 31),
                31, this.bytesSent), 31, this.bytesTotal), 31, this.etaSeconds), 31, this.checking), 31,
                this.firstBackup);
        return this.stats.hashCode() + combined;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverallProgress)) {
            return false;
        }
        OverallProgress overallProgress = (OverallProgress) other;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // matching Float.hashCode.
        int i = Float.compare(this.fraction, overallProgress.fraction);

        int zero = 0;
        if (i != zero) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stageName, overallProgress.stageName)) {
            return false;
        }

        if (this.stageCurrent != overallProgress.stageCurrent) {
            return false;
        }

        if (this.stageTotal != overallProgress.stageTotal) {
            return false;
        }
        long sent = this.bytesSent;
        long otherSent = overallProgress.bytesSent;
        long sentCmp = (sent > otherSent ? 1 : (sent == otherSent ? 0 : -1));
        if (sentCmp != zero) {
            return false;
        }

        long bytesTotal = this.bytesTotal;
        long bs2 = overallProgress.bytesTotal;
        // Only zero against non-zero matters here, so the sign of the subtraction is never read;
        // unequal longs never subtract to 0.
        long diff = bytesTotal - bs2;
        int cmp = diff > 0 ? 1 : (diff == 0 ? 0 : -1);
        if (cmp != 0) {
            return false;
        }

        long es1 = this.etaSeconds;
        long es2 = overallProgress.etaSeconds;
        long diff2 = es1 - es2;
        int cmp2 = diff2 > 0 ? 1 : (diff2 == 0 ? 0 : -1);
        if (cmp2 != 0) {
            return false;
        }

        if (this.checking != overallProgress.checking) {
            return false;
        }

        if (this.firstBackup != overallProgress.firstBackup) {
            return false;
        }

        // areEqual accepts null on either side and otherwise delegates to SessionStats.equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stats, overallProgress.stats)) {
            return false;
        }
        return true;
    }
}
