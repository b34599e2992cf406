package unnamed;

import androidx.core.view.MenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

/** A menu host's providers under their compiled name (b), asked in turn to prepare the menu. */
public final class MenuProviders {
    public final CopyOnWriteArrayList<MenuProvider> b = new CopyOnWriteArrayList<>();
}
