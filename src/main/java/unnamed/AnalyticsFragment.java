package unnamed;

/**
 * A page whose presenter (AnalyticsPresenter) waits on the push token task (ScrollListener
 * kind 0): with the token and a context it reads the analytics instance id first, else the
 * presenter proceeds at once.
 */
public final class AnalyticsFragment extends ParentHolder {
    public BasePresenter presenter;
}
