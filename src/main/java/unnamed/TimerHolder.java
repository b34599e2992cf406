package unnamed;

/** Holds the playback timer that FlagTask kind 5 switches on or off. */
public final class TimerHolder {
    public final Object timer;

    public TimerHolder(Object timer) {
        this.timer = timer;
    }
}
