package unnamed;

/** An interaction event: a press, a drag or a hover and their ends, collected into a StateList. */
public interface Callback4 {
}
