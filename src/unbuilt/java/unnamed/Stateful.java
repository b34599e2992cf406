package unnamed;

/** A state of a form's input check: an error of one field, or no error (NoOpDispatcher). */
public abstract class Stateful {
}
