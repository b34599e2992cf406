// Stand-in for the Facebook SDK's feature manager and error report handler (not served; sign-in gets
// stand-ins): a feature check runs its task when the feature is on; error reports are kept in memory
// (the SDK would upload them; the stand-in sends nothing). The same merged class also reports the
// network type for ReceiverCallback: on API 31 and above it is recorded as 4G, since telling 5G
// non-standalone apart needs a telephony callback that the app does not register.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class Reporter {
    /** The features that are on; error reports are collected. */
    public static final Set<ReportType> enabledFeatures = EnumSet.of(ReportType.ErrorReport);

    /** The saved error reports, oldest first. */
    public static final List<String> errorReports = new ArrayList<>();

    private Reporter() {
    }

    /** Runs the task when the feature is on. */
    public static void report(ReportTask task, ReportType feature) {
        if (enabledFeatures.contains(feature)) {
            task.run();
        }
    }

    static void saveErrorReport(String message) {
        synchronized (errorReports) {
            errorReports.add(message);
        }
    }

    public static void report(Context context, PrintContext observer) {
        PrintContext.record(5, observer);
    }
}
