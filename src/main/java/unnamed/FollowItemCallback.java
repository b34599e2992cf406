/*
 * Acts on a member row's taps only for kind 3: opens the member's profile with their id and name,
 * or sends a follow or unfollow whose answer changes nothing on screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity;

import io.reactivex.disposables.Disposable;

/**
 * The rows of the profile's follower and following sheets (kind 3): a tapped member opens their
 * profile; follow and unfollow go to the backend for the signed-in member.
 */
public final class FollowItemCallback implements UserActionListener {
    public final int kind;
    public final ProfileContentFragment fragment;

    public FollowItemCallback(int kind, ProfileContentFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onUserClick(Integer userId, String userName) {
        Context context = fragment.getContext();
        // Another kind, a fragment without a context or a null id ends the tap with nothing done.
        if (kind != 3 || context == null || userId == null) return;
        Intent intent = new Intent(context, OtherMemberActivity.class);
        // The id is stored as an int extra, not an Integer.
        intent.putExtra("userId", userId.intValue());
        intent.putExtra("userName", userName);
        fragment.startActivity(intent);
    }

    @Override
    public void onFollowUser(Integer userId, String userName) {
        follow(userId, true);
    }

    @Override
    public void onUnfollowUser(Integer userId, String userName) {
        follow(userId, false);
    }

    private void follow(Integer userId, boolean follow) {
        if (kind != 3 || userId == null) return;
        AppDataSource dataSource = fragment.presenter.getDataManager();
        // Nothing is sent unless a member is signed in.
        if (!dataSource.isLoggedIn()) return;
        // Both handlers are empty and nothing observes on the main thread, so neither success nor
        // error updates the row.
        Disposable d = (follow ? dataSource.api.followUser(userId) : dataSource.api.unfollowUser(userId))
                .subscribeOn(SchedulerProvider.io())
                .subscribe(result -> {
                }, error -> {
                });
        // Held in the presenter's disposables so the request can be disposed with them.
        fragment.presenter.disposables.add(d);
    }
}
