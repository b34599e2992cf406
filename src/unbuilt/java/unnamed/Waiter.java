/*
 * Linked node holding a thread in owner and the following node in next.
 */
package unnamed;

public final class Waiter {
  public volatile Thread owner;
  public volatile Waiter next;

  public Waiter(int unused) {}

  public Waiter() {
    FutureBase.HELPER.setOwner(this, Thread.currentThread());
  }

  public static final Waiter SENTINEL = new Waiter(0);
}
