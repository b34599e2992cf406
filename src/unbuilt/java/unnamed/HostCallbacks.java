/*
 * Contract of host operations that callers invoke, covering teardown, saved-state restore, content
 * wrapping and dialog display.
 */
package unnamed;

import android.os.Bundle;

public interface HostCallbacks {
    void dispose();

    ContentWrapper wrapContent(ContentWrapper service);

    void restoreState(Bundle bundle);

    void setOrientation(int orientation);

    boolean isReady();

    void showDialog(FragmentHost host, NamedHolder fragment, boolean z);

    void release();
}
