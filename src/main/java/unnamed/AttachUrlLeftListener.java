package unnamed;

/** The listener type of a left-cover link preview (AttachUrlLeftView ignores clicks). */
public interface AttachUrlLeftListener {
}
