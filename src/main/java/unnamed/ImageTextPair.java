/*
 * Pairs one image view with one text view for code that needs both. Each constructor stores the
 * given image view and its final text view argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextPair {
   public final ImageView imageView;
   public final TextView textView;

   public ImageTextPair(ImageView imageView, TextView textView) {
      this.imageView = imageView;
      this.textView = textView;
   }

   public ImageTextPair(ImageView imageView, TextView unusedView, TextView textView) {
      this.imageView = imageView;
      this.textView = textView;
   }
}
