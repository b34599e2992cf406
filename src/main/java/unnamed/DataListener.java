package unnamed;

/** The list asks its screen for its data again (pull to reload). */
public interface DataListener {
    void loadTopicDetail();
}
