package unnamed;

import android.view.View;

/** An accessibility command on a view: moving a pager to its previous page. */
public interface ViewCommand {
    boolean moveToPreviousPage(View view);
}
