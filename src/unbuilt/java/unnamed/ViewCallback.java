package unnamed;

import ist.giloo.android.data.model.bean.v2.User;

/**
 * Callbacks a follow screen uses for messages, follow state changes, and navigation.
 */
public interface ViewCallback {

   // Methods
   void showMessage(String message);

   void setFollowing(boolean following);

   void onUnfollow(FollowSource source, User user);

   void onFollow(FollowSource source, User user);

   void onCancel();

   void onBack();

   void onDismiss();

   void onShowLoading();

   void onRefresh();

   void onRetry();

   void onClose();
}
