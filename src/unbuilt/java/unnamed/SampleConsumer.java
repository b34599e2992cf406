package unnamed;

/**
 * Takes each sample that a parser hands out (media3's Consumer<CuesWithTiming>).
 */
public interface SampleConsumer {
    void accept(Object sample);
}
