// Stand-in for androidx.work.Constraints and its Builder: what a request waits for (kept, read by WorkManager's
// stand-in as fields).
package androidx.work;

public final class Constraints {
    public final NetworkType requiredNetworkType;
    public final boolean requiresBatteryNotLow;

    private Constraints(NetworkType requiredNetworkType, boolean requiresBatteryNotLow) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
    }

    public static final class Builder {
        /**
         * This stays null when unset, while WorkManager's builder defaults to
         * NetworkType.NOT_REQUIRED.
         */
        private NetworkType networkType;
        private boolean batteryNotLow;

        public Builder setRequiredNetworkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder setRequiresBatteryNotLow(boolean requiresBatteryNotLow) {
            this.batteryNotLow = requiresBatteryNotLow;
            return this;
        }

        public Constraints build() {
            return new Constraints(networkType, batteryNotLow);
        }
    }
}
