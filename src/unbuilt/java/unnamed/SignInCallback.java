/*
 * Handles the API reply to a social sign-in for SignInPresenter: kind 0 reads an
 * AddFacebookResponse and any other kind a GoogleSignInResponse. Replies are acted on only while
 * the presenter is attached. Failures go to the base ApiCallback. On success the Firebase
 * Messaging token is fetched before SignInView is told whether the account is new.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

import ist.giloo.android.data.model.response.AddFacebookResponse;
import ist.giloo.android.data.model.response.GoogleSignInResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;

public final class SignInCallback extends ApiCallback {
    public final int kind;
    public final SignInPresenter presenter;

    public SignInCallback(SignInPresenter signInPresenter, int i) {
        super(signInPresenter);
        this.kind = i;
        this.presenter = signInPresenter;
    }

    @Override
    public final void onFailure(HttpError httpError) {
        switch (this.kind) {
            case 0:
                // Both kinds ignore failures once the presenter is detached, so a reply arriving
                // after detachment has no effect.
                if (this.presenter.isAttached()) {
                    super.onFailure(httpError);
                    return;
                }
                return;
            default:
                if (this.presenter.isAttached()) {
                    super.onFailure(httpError);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(HttpResult httpResult) {
        boolean z;
        switch (this.kind) {
            case 0:
                SignInPresenter signInPresenter = this.presenter;
                if (signInPresenter.isAttached()) {
                    SignInView signInView = (SignInView) signInPresenter.view;
                    // isNewMember is a Boolean that may be null; null counts as false, so only an
                    // explicit true marks a new member.
                    if (((AddFacebookResponse) httpResult.getData()).isNewMember() != null) {
                        z = ((AddFacebookResponse) httpResult.getData()).isNewMember().booleanValue();
                    } else {
                        z = false;
                    }
                    // getClass forces a NullPointerException if the presenter holds no view,
                    // before the token request starts.
                    signInView.getClass();
                    // SignInRunnable runs when the token Task completes, whether it succeeds or
                    // fails, and receives the view and new-member flag captured now.
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new SignInRunnable(signInView, z));
                    return;
                }
                return;
            default:
                SignInPresenter signInPresenter2 = this.presenter;
                if (signInPresenter2.isAttached()) {
                    SignInView signInView2 = (SignInView) signInPresenter2.view;
                    // Same flow for Google sign-in; only the response type read from the result
                    // differs.
                    if (((GoogleSignInResponse) httpResult.getData()).isNewMember() != null) {
                        z = ((GoogleSignInResponse) httpResult.getData()).isNewMember().booleanValue();
                    } else {
                        z = false;
                    }
                    signInView2.getClass();
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new SignInRunnable(signInView2, z));
                    return;
                }
                return;
        }
    }
}
