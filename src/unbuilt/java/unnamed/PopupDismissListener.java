/*
 * When the popup is dismissed, removes the global layout listener from the anchor view's tree
 * observer, so it stops receiving layout callbacks.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
   public final PopupHost popup;
   public final LayoutListener globalLayoutListener;

    public PopupDismissListener(PopupHost popup, LayoutListener listener) {
      this.popup = popup;
      this.globalLayoutListener = listener;
   }

   @Override
   public final void onDismiss() {
      ViewTreeObserver observer = popup.anchorView.getViewTreeObserver();
      // With a null observer the removal is skipped.
      if (observer != null) {
         observer.removeGlobalOnLayoutListener(globalLayoutListener);
      }

   }
}
