/*
 * Final presenter that only passes its host reference to the BasePresenter constructor.
 */
package unnamed;

public final class BaseSinkAdapter extends BasePresenter {
    public BaseSinkAdapter(ActivityRef host) {
        super(host);
    }
}
