package unnamed;

/** An event handed to an EventSink. */
public class SinkEvent {
}
