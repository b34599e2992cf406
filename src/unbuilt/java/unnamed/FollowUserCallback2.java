/*
 * Handles the API result of a follow request (action 0) or an unfollow request (any other action)
 * for one user. Both paths do nothing unless the presenter is still attached. When it is, failures
 * go to ApiCallback's default handling, and a success that carries response data shows a
 * MessagePopup on the presenter's fragment, using a string resource formatted with the user name.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import ist.giloo.android.data.model.response.FollowUserResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.UnFollowUserResponse;

public final class FollowUserCallback2 extends ApiCallback {

   // Fields
   public final int action;
   public final FollowPresenter presenter;
   public final String userName;

   // Constructors
   public FollowUserCallback2(FollowPresenter presenter, String userName, int action) {
      // The presenter is passed to ApiCallback and also kept here for the attachment checks and
      // for access to its view.
      super(presenter);
      this.action = action;
      this.presenter = presenter;
      this.userName = userName;
   }

   // Methods
   @Override
   public final void onFailure(HttpError e) {
      // Both branches are identical, so action has no effect on failure handling.
      switch (action) {
         case 0: {
            var presenter = this.presenter;
            if (presenter.isAttached())
               super.onFailure(e);
            break;
         }
         default: {
            var presenter = this.presenter;
            if (presenter.isAttached())
               super.onFailure(e);
            break;
         }
      }
   }

   @Override
   public final void onSuccess(HttpResult result) {
      switch (action) {
         case 0: {
            final String uName;
            var presenter = this.presenter;
            if (presenter.isAttached()) {
               // A null result is treated the same as a result without data.
               var data = (result == null ? null : (FollowUserResponse)result.getData());
               final String name = userName;
               final String str = "";
               // A null user name is shown as an empty string in the message.
               if (name == null)
                  uName = str;
               else
                  uName = name;
               HostFragment fragment = (ViewDelegate) presenter.view;
               if (data != null) {
                  // The popup needs a live context and the fragment's root view as its anchor, so
                  // each of these is checked, and any missing one silently skips the message.
                  if (fragment.isAdded()) {
                     Context context = fragment.getContext();
                     if (context != null) {
                        View rootView = fragment.rootView;
                        if (rootView != null) {
                           // Resource 2131886330 is used for a follow and 2131886334 for an
                           // unfollow, each taking the user name as its format argument.
                           String message = fragment.getString(2131886330, uName);
                           new MessagePopup(context, rootView, message, BundleUtil.withOffset(message, 62.0F), null).show();
                        }
                     }
                  }
               } else {
                  fragment.getClass();
               }
            }
            break;
         }
         default: {
            final String str;
            var presenter = this.presenter;
            if (presenter.isAttached()) {
               var response2 = (result == null ? null : (UnFollowUserResponse)result.getData());
               final String name = userName;
               final String uName = "";
               if (name == null)
                  str = uName;
               else
                  str = name;
               HostFragment fragment = (ViewDelegate) presenter.view;
               // No popup is shown when the unfollow response carries no data.
               if (response2 != null) {
                  if (fragment.isAdded()) {
                     Context context = fragment.getContext();
                     if (context != null) {
                        View rootView = fragment.rootView;
                        if (rootView != null) {
                           String message = fragment.getString(2131886334, str);
                           new MessagePopup(context, rootView, message, BundleUtil.withOffset(message, 62.0F), null).show();
                        }
                     }
                  }
               } else {
                  fragment.getClass();
               }
            }
            break;
         }
      }
   }
}
