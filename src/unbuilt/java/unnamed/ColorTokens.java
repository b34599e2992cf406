/*
 * Exposes the primary, secondary and tertiary ColorRole values as static constants set once when
 * the class loads.
 */
package unnamed;

public abstract class ColorTokens {
   public static final ColorRole PRIMARY;
   public static final ColorRole SECONDARY;
   public static final ColorRole TERTIARY;

   static {
      PRIMARY = ColorRole.PRIMARY;
      SECONDARY = ColorRole.SECONDARY;
      TERTIARY = ColorRole.TERTIARY;
   }
}
