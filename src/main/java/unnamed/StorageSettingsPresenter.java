package unnamed;

/** The storage settings page's presenter: its screen and the app's data source, whose download settings the page reads and changes. */
public final class StorageSettingsPresenter extends Presenter<ActivityRef> {
    public StorageSettingsPresenter(ActivityRef view) {
        super(view);
    }
}
