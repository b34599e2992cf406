package unnamed;

import ist.giloo.android.data.model.bean.v2.User;
import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileV2Activity;

/**
 * The presenter of the profile editing page: reads the signed-in member from the backend and
 * fills the page with it (first without a stored user, and again after a row was edited or the
 * mailing list flag was saved).
 */
public final class EditProfileV2Presenter extends BasePresenter {
    public EditProfileV2Presenter(BaseView view) {
        super(view);
    }

    /** Reads the member again; showLoading puts the page's progress layer up while it loads. */
    public final void fetchUser(boolean showLoading) {
        if (view == null) return;
        if (showLoading) view.showProgress();
        disposables.add(dataSource.loadData()
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(result -> {
                    if (view == null) return;
                    view.hideProgress();
                    User user = result.getData() == null ? null : result.getData().getUser();
                    if (user != null) ((EditProfileV2Activity) view).showUser(user);
                }, error -> {
                    if (view != null) view.hideProgress();
                }));
    }

    /** Puts the page's progress layer up (true) or takes it down (false), e.g. when a profile update answered. */
    public final void setLoading(boolean loading) {
        if (view == null) return;
        if (loading) view.showProgress();
        else view.hideProgress();
    }
}
