package unnamed;

/**
 * Singleton dispatcher with no behaviour of its own.
 */
public final class NoOpDispatcher extends Stateful {
  /** The singleton instance of this NoOpDispatcher. */
  public static final NoOpDispatcher INSTANCE = new NoOpDispatcher();
}
