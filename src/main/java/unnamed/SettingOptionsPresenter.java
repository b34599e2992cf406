package unnamed;

/** The presenter of the settings options page: its screen and the app's data source, which the screen reads. */
public final class SettingOptionsPresenter extends BasePresenter {
    public SettingOptionsPresenter(ActivityRef view) {
        super(view);
    }
}
