package unnamed;

import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileV2Activity;

/**
 * The answer to the profile editor's avatar upload: the progress layer goes, and the member is
 * read again so the page shows the stored avatar; a failure is told by the base callback.
 */
public final class AvatarUploadObserver extends ApiCallback {
    public final EditProfileV2Presenter presenter;

    public AvatarUploadObserver(EditProfileV2Presenter presenter) {
        super(presenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (presenter.view == null) return;
        ((EditProfileV2Activity) presenter.view).hideProgress();
        presenter.fetchUser(false);
    }

    @Override
    public void onFailure(HttpError error) {
        if (presenter.view == null) return;
        ((EditProfileV2Activity) presenter.view).hideProgress();
        super.onFailure(error);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view == null) return;
        ((EditProfileV2Activity) presenter.view).hideProgress();
        super.onError(e);
    }
}
