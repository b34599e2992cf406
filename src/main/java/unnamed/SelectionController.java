package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * An action menu's presenter as its popup callback sees it: the menu it shows, the id of the sub
 * menu last opened, and the callback that open and close events are handed on to.
 */
public class SelectionController {
    public MenuBuilder selected;
    public int selectedIndex;
    public MenuPresenter.Callback listener;
}
