/*
 * Adds key-down and key-up callbacks, each returning a boolean, to an InputNode.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends InputNode {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
