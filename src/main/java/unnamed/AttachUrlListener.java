package unnamed;

/** The listener of a link preview; its click opens the link from the screen that set it. */
public interface AttachUrlListener {
}
