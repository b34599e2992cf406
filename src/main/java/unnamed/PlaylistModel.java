package unnamed;

/** An HLS media playlist that a parser updates. */
public class PlaylistModel {
}
