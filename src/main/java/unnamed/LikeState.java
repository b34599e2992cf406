package unnamed;

/** A like that the user gave in this session (AppDataSource's like map holds one per liked id), with its time. */
public final class LikeState {
    public final long likedAt = System.currentTimeMillis();
}
