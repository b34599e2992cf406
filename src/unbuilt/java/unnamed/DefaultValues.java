/*
 * Creates one DefaultSecondValue and one DefaultFirstValue, once, at class load.
 */
package unnamed;

public abstract class DefaultValues {
   public static final DefaultSecondValue defaultSecond;
   public static final DefaultFirstValue defaultFirst;

   static {
      defaultSecond = new DefaultSecondValue();
      defaultFirst = new DefaultFirstValue();
   }
}
