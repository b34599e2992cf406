package unnamed;

/** The download quality choice's presenter: its screen and the app's settings store, where the choice is kept. */
public final class SortOptionsPresenter extends Presenter<ActivityRef> {
    public final SettingsStore store;

    public SortOptionsPresenter(ActivityRef view) {
        super(view);
        this.store = SettingsStore.getInstance(dataSource.context);
    }
}
