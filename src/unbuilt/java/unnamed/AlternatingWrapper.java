/*
 * Wraps each bitmap source in a ToastDialog, alternating on every call between the source as is
 * and an inverted one. The first call uses the source unchanged.
 */
package unnamed;

public final class AlternatingWrapper extends Transformer {
   public boolean flipped;

   public AlternatingWrapper(Source source) {
      super(source);
   }

   @Override
   public final ToastDialog wrap(BitmapSource source) {
      if (this.flipped) {
         this.flipped = false;
         return new ToastDialog(7, new TimeCodeBinding(new InvertedBitmapSource(source)));
      } else {
         this.flipped = true;
         return new ToastDialog(7, new TimeCodeBinding(source));
      }
   }
}
