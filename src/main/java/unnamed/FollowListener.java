package unnamed;

/** Following a topic from its header, and taking the follow back. */
public interface FollowListener {
    void followTopic();

    void unfollowTopic();
}
