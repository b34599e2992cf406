package unnamed;

/** How the video player shows: in its page (embedded) or over the whole screen; screens pass it as the "mode" argument. */
public enum PlayerMode {
    EMBED,
    FULLSCREEN
}
