package unnamed;

/**
 * The add-to-playlist sheet's state as its playlist rows see it (ReplyClickAction kind 0): the
 * listener told of each playlist checked or unchecked, and whether the selection changed.
 */
public class ViewModelHolder extends ListenerHolder {
    public PlaylistListener listener;
    public boolean changed;
}
