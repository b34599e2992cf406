/*
 * setBlocked drives one block or unblock call for the screen. It shows the loading cover, then
 * sends blockUser or unblockUser depending on the flag. The reply is delivered on the main thread
 * to an observer that hides the cover and then either finishes the screen or shows a toast. The
 * observer is kept in the presenter's disposables and ignores replies once the view is detached.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import io.reactivex.observers.DisposableObserver;
import ist.giloo.android.data.model.request.UserIdRequest;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.IsSuccessResponse;
import ist.giloo.android.ui.main.member.v2.block.MemberBlockActivity;

/**
 * Blocks or unblocks a member for the block screen. On success the screen closes with RESULT_OK
 * and the new state under "userBlock", so the profile that opened it reloads; a failure is shown
 * and the screen stays.
 */
public final class MemberBlockPresenter extends BasePresenter {
    public MemberBlockPresenter(ActivityRef view) {
        super(view);
    }

    public final void setBlocked(int userId, boolean block) {
        MemberBlockActivity activity = (MemberBlockActivity) view;
        activity.showLoading();
        UserIdRequest request = new UserIdRequest(userId);
        DisposableObserver<HttpResult<IsSuccessResponse>> observer = new DisposableObserver<HttpResult<IsSuccessResponse>>() {
            @Override
            public void onNext(HttpResult<IsSuccessResponse> result) {
                // The screen may have closed while the request was in flight; then the reply is
                // dropped and the view is not touched.
                if (!isViewAttached()) return;
                MemberBlockActivity screen = (MemberBlockActivity) view;
                screen.hideLoading();
                if (result.isSuccess()) {
                    // The returned state is the flag that was requested, not a value read from the
                    // reply.
                    screen.setResult(Activity.RESULT_OK, new Intent().putExtra("userBlock", block));
                    screen.finish();
                } else {
                    Toast.makeText(screen, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isViewAttached()) return;
                MemberBlockActivity screen = (MemberBlockActivity) view;
                screen.hideLoading();
                Toast.makeText(screen, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        };
        (block ? dataSource.apiService.blockUser(request) : dataSource.apiService.unblockUser(request))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(observer);
        // Keeping the observer here lets the presenter dispose it together with its other
        // subscriptions.
        disposables.add(observer);
    }
}
