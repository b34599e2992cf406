/*
 * Completion callback that launches work for each recipient id when the response has no error and
 * its analytics contain "success". Type 0 first checks that Listener is not in the guarded set,
 * and reports any other throwable to the guard. Other types run the same check without the guard
 * and catch only EventParamException.
 */
package unnamed;

import java.util.List;

public final class SuccessNotifier implements Callback {
   public final int type;
   public final List recipients;

   public SuccessNotifier(List recipients, int type) {
      this.type = type;
      this.recipients = recipients;
   }

   @Override
   public final void onComplete(Response response) {
      int type = this.type;
      List recipients = this.recipients;
      switch (type) {
         case 0:
            // When Listener is in the guarded set, the whole callback is skipped.
            if (!ExceptionGuard.guardedClasses.contains(Listener.class)) {
               try {
                  if (false) {
                     throw (EventParamException)null;
                  }
                  if (response.error == null) {
                     AnalyticsParams analytics = response.analytics;
                     if (analytics != null && analytics.contains("success")) {
                        for (Entry entry : (List<Entry>)recipients) {
                           // Launches once per entry, in list order; an empty list launches
                           // nothing.
                           CoroutineLauncher.launch(entry.id);
                        }
                     }
                  }
               } catch (EventParamException e) {
               } catch (Throwable e) {
                  ExceptionGuard.report(e, Listener.class);
               }
            }

            return;
         default:
            try {
               if (false) {
                  throw (EventParamException)null;
               }
               if (response.error == null) {
                  AnalyticsParams analytics = response.analytics;
                  if (analytics != null && analytics.contains("success")) {
                     for (Entry entry : (List<Entry>)recipients) {
                        CoroutineLauncher.launch(entry.id);
                     }
                  }
               }
            } catch (EventParamException e) {
            }

            return;
      }
   }
}
