package unnamed;

/** A holder of a listener that a row's clicks report to (ReplyClickAction kind 0 reads it as a ViewModelHolder). */
public class ListenerHolder {
}
