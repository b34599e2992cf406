package unnamed;

/** The presenter of the settings screen: its screen and the app's data source, which the screen reads. */
public final class SettingPresenter extends Presenter<ActivityRef> {
    public SettingPresenter(ActivityRef view) {
        super(view);
    }
}
