/*
 * Holds one constant, DEFAULT_VALUE, set to 0 in a static block.
 */
package unnamed;

public abstract class BaseConstants extends BaseFeature {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }
}
