package unnamed;

/** Clears the events that the event store dropped, in one transaction. */
public interface DropHandler {
    Object clearDroppedEvents();
}
