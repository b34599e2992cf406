// Stand-in for a feature of the Facebook SDK's feature manager (not served; sign-in gets stand-ins):
// the kinds of report that the SDK may collect.
package unnamed;

public enum ReportType {
    ErrorReport,
    CrashReport,
    AnrReport
}
