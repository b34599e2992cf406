package unnamed;

/**
 * The answer to a love of an episode (kind 3) on the film page. The page shows the new state before
 * the call, so only a failure is told, by the base callback.
 */
public final class EpisodeActionObserver extends ApiCallback {
    public final int episodeId;
    public final int kind;

    public EpisodeActionObserver(BasePresenter presenter, int episodeId, int kind) {
        super(presenter);
        this.episodeId = episodeId;
        this.kind = kind;
    }
}
