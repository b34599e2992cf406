package unnamed;

import androidx.mediarouter.media.MediaRouter;

/**
 * The cast framework's output switcher settings: the flags that the cast module reports
 * (ApiCallbackHandler's task completion reads them) and the cast options, from which it sets the
 * media router's parameters.
 */
public final class OutputSwitcherController {
    public static final CastLogger LOG = new CastLogger("OutputSwitcherController");

    public final MediaRouter mediaRouter;
    public final CastOptionsHandle options;
    public final boolean mediaTransferEnabled;
    public final SwitcherState switcherState;
    public boolean outputSwitcherEnabled;
    public boolean showSystemOutputSwitcher;

    public OutputSwitcherController(MediaRouter mediaRouter, CastOptionsHandle options, boolean mediaTransferEnabled, SwitcherState switcherState) {
        this.mediaRouter = mediaRouter;
        this.options = options;
        this.mediaTransferEnabled = mediaTransferEnabled;
        this.switcherState = switcherState;
    }
}
