package unnamed;

public interface ExtractorOutput {
    /**
     * Shared instance built with argument 17.
     */
    ModeDispatcher U = new ModeDispatcher(17);

    void endTracks();

    void seekMap(SeekTable seekMap);

    TrackSink track(int id, int type);
}
