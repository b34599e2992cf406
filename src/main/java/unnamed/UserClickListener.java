package unnamed;

import android.view.View;

import ist.giloo.android.data.model.bean.IUser;

/**
 * A member row's clicks (UserListAdapter): made with the member first it is the follow button
 * (follows, or stops following a followed member); with the listener first it is the row, which
 * opens the member. A null listener ignores the click.
 */
public final class UserClickListener implements View.OnClickListener {
    private final IUser user;
    private final UserActionListener listener;
    private final boolean follow;

    public UserClickListener(IUser user, UserActionListener listener) {
        this.user = user;
        this.listener = listener;
        this.follow = true;
    }

    public UserClickListener(UserActionListener listener, IUser user) {
        this.user = user;
        this.listener = listener;
        this.follow = false;
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        if (!follow) {
            listener.onUserClick(user.getId(), user.getUsername());
        } else if (Boolean.TRUE.equals(user.isFollowed())) {
            listener.onUnfollowUser(user.getId(), user.getName());
        } else {
            listener.onFollowUser(user.getId(), user.getName());
        }
    }
}
