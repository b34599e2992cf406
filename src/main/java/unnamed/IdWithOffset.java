/*
 * Pairs an integer id with an offset, which the constructor requires to be zero or more.
 */
package unnamed;

public final class IdWithOffset {
  public final int id;
  public final long offset;

  public IdWithOffset(int id, long offset) {
    Checks.checkArgument(offset >= 0);
    this.id = id;
    this.offset = offset;
  }
}
