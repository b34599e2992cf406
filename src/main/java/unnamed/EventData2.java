package unnamed;

/** A press, at its packed position; ItemEventA and ItemEventB end it. */
public final class EventData2 implements Callback4 {
    public final long position;

    public EventData2(long position) {
        this.position = position;
    }
}
