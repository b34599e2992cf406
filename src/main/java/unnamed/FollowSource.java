package unnamed;

/** Where a follow or unfollow came from, as a follow screen reports it. */
public interface FollowSource {
}
