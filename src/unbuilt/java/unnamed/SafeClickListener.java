/*
 * A click listener that runs an optional wrapped listener and then tracks the click with two
 * weakly held views. Any throwable is handed to ExceptionGuard.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class SafeClickListener implements View.OnClickListener {
   public ClickTarget info;
   public WeakReference firstViewRef;
   public WeakReference secondViewRef;
   public View.OnClickListener originalListener;
   public boolean attached;

   @Override
   public final void onClick(View view) {
      // A listener found in failedObjects skips the whole click, including the wrapped listener.
      if (!ExceptionGuard.failedObjects.contains(this)) {
         try {
            view.getClass();
            View.OnClickListener listener = this.originalListener;
            if (listener != null) {
               listener.onClick(view);
            }

            View secondView = (View)this.secondViewRef.get();
            View firstView = (View)this.firstViewRef.get();
            // Tracking needs both views to still be alive. If either has been collected, the
            // wrapped listener still runs but the click is not tracked.
            if (secondView != null && firstView != null) {
               ClickTarget info = this.info;
               info.getClass();
               InteractionLogger.track(info, secondView, firstView);
            }
         } catch (Throwable e) {
            // A throwable from the wrapped listener or from tracking goes to ExceptionGuard with
            // this listener instead of reaching the view.
            ExceptionGuard.handleThrowable(e, this);
         }
      }

   }
}
