package unnamed;

public interface ValueProvider {
    PlayerController getController();

    long readDuration(MediaSource source) throws MediaException;

    void setPosition(long position);
}
