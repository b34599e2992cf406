/*
 * Runnable that invokes its stored action once each time it runs, whatever its mode; mode 2 also
 * reads a static AndroidViewHolder field before doing so.
 */
package unnamed;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class ActionRunnable implements Runnable {
   public final int mode;
   public final Action action;

   public ActionRunnable(int mode, Action action) {
      this.mode = mode;
      this.action = action;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         this.action.invoke();
         return;
      case 1:
         this.action.invoke();
         return;
      case 2:
         int holderValue = AndroidViewHolder.G;
         this.action.invoke();
         return;
      default:
         this.action.invoke();
         return;
      }
   }
}
