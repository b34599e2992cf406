/*
 * Runs a deferred action on a TextInputLayout chosen by mode. Mode 0 clicks V0 and jumps its
 * drawables to their current state, which skips the state-change animation. Any other mode
 * requests a new layout pass on l.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputRunnable implements Runnable {
   public final TextInputLayout layout;
   public final int mode;

   public TextInputRunnable(TextInputLayout layout, int mode) {
      this.mode = mode;
      this.layout = layout;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      TextInputLayout layout = this.layout;
      switch(mode) {
      case 0:
         View view = layout.V0;
         view.performClick();
         view.jumpDrawablesToCurrentState();
         break;
      default:
         layout.l.requestLayout();
      }

   }
}
