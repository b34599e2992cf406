/*
 * Builds a datatransport SchedulerConfig. It sets the clock on a fresh builder, adds each map
 * entry as that priority's value, then builds.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;

/** datatransport's scheduler configuration from a clock and a value for each priority. */
public final class SchedulerConfigs {
    private SchedulerConfigs() {
    }

    public static SchedulerConfig create(Clock clock, Map<Priority, SchedulerConfig.ConfigValue> values) {
        SchedulerConfig.Builder builder = SchedulerConfig.builder().setClock(clock);
        // Map keys are unique, so each priority is added at most once.
        for (Map.Entry<Priority, SchedulerConfig.ConfigValue> entry : values.entrySet()) {
            builder.addConfig(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
