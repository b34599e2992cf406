/*
 * Callbacks fired when a curator is followed or selected, or a link is selected.
 */
package unnamed;

import ist.giloo.android.data.model.bean.Curator;
import ist.giloo.android.data.model.bean.Link;

public interface CuratorListener {
    void onCuratorFollowed(Curator curator);

    void onCuratorSelected(Curator curator);

    void onLinkSelected(Link link);
}
