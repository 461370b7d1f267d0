/*
 * Immutable row of per-stage transfer progress; onTransferProgress uses its name as the key when
 * it replaces or appends rows in TransferState.stages.
 */
package app.backup.state;

public final class StageUi {
    public final String name;
    public final int current;
    public final int total;
    public final boolean done;
    public final String detail;

    /**
     * name must be non-null; detail may be null.
     */
    public StageUi(String name, int current, int total, boolean done, String detail) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.current = current;
        this.total = total;
        this.done = done;
        this.detail = detail;
    }

    public int hashCode() {
        // Folds name, current, total and done, then adds the detail hash, or 0 when detail is
        // null, without a final multiply.
        int result = this.name.hashCode() * 31;
        int withCurrent = A.HashHelper.hashInt(this.current, result, 31);
        int withDone = A.HashHelper.hashBoolean(A.HashHelper.hashInt(this.total, withCurrent, 31), 31, this.done);

        String detail = this.detail;
        return withDone + (detail == null ? 0 : detail.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StageUi)) {
            return false;
        }
        StageUi stageUi = (StageUi) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, stageUi.name)) {
            return false;
        }
        if (this.current != stageUi.current) {
            return false;
        }
        if (this.total != stageUi.total) {
            return false;
        }
        if (this.done != stageUi.done) {
            return false;
        }
        // areEqual treats two null details as equal, which matches the 0 that hashCode uses for a
        // null detail.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.detail, stageUi.detail)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "StageUi(name=" + this.name + ", current=" + this.current + ", total=" + this.total + ", done=" + this.done + ", detail=" + this.detail + ")";
    }
}
