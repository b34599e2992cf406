package unnamed;

import androidx.media3.common.Player;

/**
 * The player that the analytics collector and the player controls observe: media3's Player.
 */
public interface PlayerHandle extends Player {
}
