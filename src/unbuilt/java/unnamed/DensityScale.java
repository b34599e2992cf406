/*
 * Density converter whose density and font scale are 1.0 for every kind. Because of that, its own
 * px and dp conversions return their input unchanged. The sp and size conversions are handed to
 * DisplayUtils and StringFormatter, with this converter passed along.
 */
package unnamed;

public final class DensityScale implements DensityConverter {

   public final int kind;

   public DensityScale(int kind) {
      this.kind = kind;
   }


   @Override
   public final float getDensity() {
      switch (this.kind)
      {
         case 0: return 1.0F;
         default: return 1.0F;
      }
   }

   @Override
   public final float toDpFloat(float px) {
      switch (kind){
         default: return px / 1.0F;
      }

   }

   @Override
   public final float toSpFromSize(long sp) {
      return DisplayUtils.spToPx(sp, this);
   }

   @Override
   public final long toSp(float pxFloat) {
      switch (kind)
      {
         // Converts px to dp, which leaves it unchanged here, then turns it into a long through
         // toLongValue.
         default: return  toLongValue(this.toDpFloat(pxFloat));
      }
   }

   @Override
   public final float toPx(float pxFloat) {
      switch (kind)
      {
         default: return 1.0F*pxFloat;
         }
   }

   @Override
   public final int roundSpToPx(long sp) {
      switch (kind)

      {
         // Rounds the float from toSpFromSize to the nearest int; Math.round rounds halves up, so
         // 2.5 gives 3.
         default: return  Math.round(this.toSpFromSize(sp));
      }
   }

   @Override
   public final int roundToPx(float pxFloat) {
      return DisplayUtils.toPxInt(this, pxFloat);
   }

   @Override
   public final float toDp(int px) {
      switch (kind)

      {
         default: return px / 1.0F;
      }
   }

   @Override
   public final long toDpSize(long size) {
      return DisplayUtils.scaleDpSize(size, this);
   }

   @Override
   public final float getFontScale() {
      switch (kind)
      {
         case 0: return 1.0F;
         default: return 1.0F;
      }
   }
   /**
    * Used by toSp; the conversion itself is done by StringFormatter with this converter.
    */
   public final long toLongValue(float dp) {
      return StringFormatter.floatToLong(this, dp);
   }
@Override
   public final float toPxFromSp(long size) {
   return StringFormatter.longToFloat(size, this);
   }
}
