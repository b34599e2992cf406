package unnamed;

/**
 * The answer to a love or save of a reading (code 0 love, 1 unlove, 2 save, 3 unsave). The screen
 * toggles its icon before the call, so only a failure is told, by the base callback.
 */
public final class ReadingActionObserver extends ApiCallback {
    public final int code;

    public ReadingActionObserver(BasePresenter presenter, int code) {
        super(presenter);
        this.code = code;
    }
}
