// Stand-in for androidx.work.OneTimeWorkRequest and its Builder: the worker class, tags, initial delay and
// constraints of one run (read by WorkManager's stand-in as fields).
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * No id is assigned here, while every WorkManager request gets a random UUID.
 */
public final class OneTimeWorkRequest {
    public final Class<? extends Worker> workerClass;
    public final Set<String> tags;
    public final long initialDelayMs;
    public final Constraints constraints;

    private OneTimeWorkRequest(Builder builder) {
        this.workerClass = builder.workerClass;
        this.tags = Collections.unmodifiableSet(new LinkedHashSet<>(builder.tags));
        this.initialDelayMs = builder.initialDelayMs;
        this.constraints = builder.constraints;
    }

    public static final class Builder {
        private final Class<? extends Worker> workerClass;
        /**
         * The tags start empty here, while WorkManager's builder also tags each request with its
         * worker class name.
         */
        private final Set<String> tags = new LinkedHashSet<>();
        private long initialDelayMs;
        private Constraints constraints = new Constraints.Builder().build();

        public Builder(Class<? extends Worker> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder setInitialDelay(long duration, TimeUnit unit) {
            this.initialDelayMs = unit.toMillis(duration);
            return this;
        }

        public Builder setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return this;
        }

        public Builder addTag(String tag) {
            tags.add(tag);
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(this);
        }
    }
}
