/*
 * Level spec with two bounds; each must lie within 0 to 10 inclusive, otherwise construction
 * throws QrFormatException after the superclass has run.
 */
package unnamed;

public final class BoundedLevelSpec extends LevelSpec {
  public final int minLevel;
  public final int maxLevel;

  public BoundedLevelSpec(int level, int minLevel, int maxLevel) throws QrFormatException {
    super(level, 2);
    if (minLevel < 0 || minLevel > 10 || maxLevel < 0 || maxLevel > 10) {
      throw QrFormatException.create();
    }
    this.minLevel = minLevel;
    this.maxLevel = maxLevel;
  }
}
