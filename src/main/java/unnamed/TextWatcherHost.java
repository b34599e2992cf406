package unnamed;

/** A view host that keeps the helper whose text watcher it installed. */
public final class TextWatcherHost {
    public final TextWatcherHelper helper;

    public TextWatcherHost(TextWatcherHelper helper) {
        this.helper = helper;
    }
}
