package unnamed;

import android.view.View;

/** The action button of the profile's episodes tab: it reloads the loved (mode 0) or watched (mode 1) list. */
public final class ContentTabClickListener implements View.OnClickListener {
    public final ContentTabFragment fragment;
    public final int mode;

    public ContentTabClickListener(ContentTabFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.loadLovedEpisodes(true);
                break;
            case 1:
                fragment.loadWatchedEpisodes(true);
                break;
            default:
                break;
        }
    }
}
