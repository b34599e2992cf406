package unnamed;

/** A multivariant (master) HLS playlist that a media playlist's parser starts from. */
public class MasterPlaylist {
}
