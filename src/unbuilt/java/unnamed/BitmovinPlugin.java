/*
 * Abstract, member-less base type that implements the player library's Plugin interface for
 * subclasses.
 */
package unnamed;

import com.bitmovin.player.base.internal.plugin.Plugin;

public abstract class BitmovinPlugin implements Plugin {
}
