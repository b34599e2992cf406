package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

/** The menu provider that a fragment host adds to a menu host: it hands each call on to the host's provider. */
public final class FragmentMenuProvider implements MenuProvider {
    public final MenuProvider host;

    public FragmentMenuProvider(MenuProvider host) {
        this.host = host;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        host.onCreateMenu(menu, menuInflater);
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        host.onPrepareMenu(menu);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return host.onMenuItemSelected(menuItem);
    }
}
