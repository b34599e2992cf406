package unnamed;

/**
 * The presenter of a page that registers the push token and the analytics client id before it
 * goes on (AnalyticsFragment): proceed() lets the page go on, whether the token was sent or could
 * not be had.
 */
public class AnalyticsPresenter extends BasePresenter {
    /** Runs when the page may go on (set by the page). */
    public Runnable onProceed;
    public boolean proceeded;

    public AnalyticsPresenter(ActivityRef view) {
        super(view);
    }

    public void proceed() {
        proceeded = true;
        if (onProceed != null) {
            onProceed.run();
        }
    }

    /** No push token: the page goes on without registering one. */
    public void onTokenFailed() {
        proceed();
    }
}
