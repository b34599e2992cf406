/*
 * Routes a compound button's checked change to one of four screens, chosen by the kind passed with
 * the target object. Kind 0 stores a download mode. Kind 1 sends a mailing-list update through the
 * profile presenter. Kind 2 reruns a search with an exact-match flag, and any other kind reloads a
 * topic with a flag. Kind 2 and the topic branch act only while the button reports itself pressed,
 * so changes made while it is not pressed leave them untouched. The target must have the type its
 * kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SearchView;

import ist.giloo.android.data.model.bean.v2.User;
import ist.giloo.android.data.model.request.ModifyUserRequest;
import ist.giloo.android.ui.explore.search_result.v2.SearchResultActivity;
import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileV2Activity;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged; 0, 1 and 2 have their own cases and every other
     * value falls to the topic branch.
     */
    public final int kind;
    /**
     * Receiver of the change, cast to a different type per kind; only the default branch tolerates
     * null.
     */
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                SettingsStorageFragment settingsStorageFragment = (SettingsStorageFragment) this.target;
                AppDataSource appDataSource = settingsStorageFragment.presenter.dataSource;
                // Checked maps to WIFI_ONLY and unchecked to FULL.
                DownloadMode networkMode = DownloadMode.WIFI_ONLY;
                if (!isChecked) {
                    networkMode = DownloadMode.FULL;
                }
                appDataSource.dataStore.setDownloadMode(networkMode);
                break;
            case 1:
                EditProfileV2Activity editProfileV2Activity = (EditProfileV2Activity) this.target;
                User user = editProfileV2Activity.getUser();
                Integer num;
                // The request goes out only when the new state differs from the stored one. A null
                // user or null flag counts as not subscribed, so checking the box with no user
                // sends 1 and unchecking it sends nothing.
                if (isChecked != (user != null && (num = user.isInMailingList()) != null && num.intValue() == 1)) {
                    EditProfileV2Presenter loadingView3 = editProfileV2Activity.presenter;
                    AppDataSource appDataSource2 = loadingView3.dataSource;
                    ModifyUserRequest modifyUserRequest = new ModifyUserRequest();
                    modifyUserRequest.setIsInMailinglist(isChecked ? Integer.valueOf(1) : Integer.valueOf(0));
                    // The call runs on the io scheduler and its result is delivered on the main
                    // thread.
                    Observable apiCall = appDataSource2.api.updateUser(modifyUserRequest).subscribeOn(Schedulers.io()).observeOn(SchedulerProvider.mainThread());
                    HttpCallbackAdapter httpCallbackAdapter = new HttpCallbackAdapter(loadingView3, 1);
                    apiCall.subscribe(httpCallbackAdapter);
                    // The subscriber is kept in the presenter's disposables so it can be released
                    // along with the presenter's other subscriptions.
                    loadingView3.disposables.add(httpCallbackAdapter);
                }
                break;
            case 2:
                SearchResultActivity searchResultActivity = (SearchResultActivity) this.target;
                // Checking isPressed limits the search to changes made while the user holds the
                // button.
                if (compoundButton.isPressed()) {
                    SearchResultPresenter searchResultQueryPresenter = searchResultActivity.presenter;
                    // The flag is set before both calls so it is already in place when search
                    // runs.
                    searchResultQueryPresenter.exactMatch = isChecked;
                    SearchView searchView = searchResultActivity.searchView;
                    searchResultQueryPresenter.search(String.valueOf(searchView != null ? searchView.getQuery() : null));
                    SearchView searchView2 = searchResultActivity.searchView;
                    searchResultActivity.loadSearchPage(String.valueOf(searchView2 != null ? searchView2.getQuery() : null), true);
                }
                break;
            default:
                TopicDetailsView topicDetailView = (TopicDetailsView) this.target;
                if (compoundButton.isPressed() && topicDetailView != null) {
                    // The view is cast to TopicDetailsActivity, so any other TopicDetailsView
                    // implementation throws here.
                    TopicDetailsActivity topicDetailsActivity = (TopicDetailsActivity) topicDetailView;
                    topicDetailsActivity.presenter.flag = isChecked;
                    topicDetailsActivity.loadTopicDetail();
                }
                break;
        }
    }
}
