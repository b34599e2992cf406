/*
 * Relays the outcome of a profile-edit request to the edit-row screen held by the presenter,
 * casting the presenter's view to EditProfileRowActivity. On success it hides loading and hands
 * back the response data as a ModifyUserResponse. On failure it runs the base handling and then
 * hides loading.
 */
package unnamed;

import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.ModifyUserResponse;
import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileRowActivity;

public final class EditProfileCallback extends ApiCallback {
    // Every kind is handled the same way.
    public final int kind;
    public final EditProfilePresenter viewRef;

    public EditProfileCallback(EditProfilePresenter view, int kind) { super(view);this.viewRef = view; this.kind = kind; }

    @Override
    public final void onSuccess(HttpResult result) {
        // A detached view receives nothing, and a null result passes null to returnModifiedUser.
        if(viewRef.isViewAttached()){
            ((EditProfileRowActivity)viewRef.view).hideLoading();
            ((EditProfileRowActivity)viewRef.view).returnModifiedUser(result != null ? (ModifyUserResponse) result.getData() : null);
        }
    }

    @Override
    public final void onFailure(HttpError httpError) {
        if(viewRef.isViewAttached()){
            super.onFailure(httpError);
            ((EditProfileRowActivity)viewRef.view).hideLoading();
        }
    }
}
