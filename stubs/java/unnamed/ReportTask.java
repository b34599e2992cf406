// Stand-in for the Facebook SDK's feature-check callbacks (not served; sign-in gets stand-ins): what
// runs once a feature is found enabled. Kind 15 saves an SDK error message as an error report.
package unnamed;

public final class ReportTask implements Runnable {
    public final int kind;
    public final String message;

    public ReportTask(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                Reporter.saveErrorReport(message);
                break;
            default:
                break;
        }
    }
}
