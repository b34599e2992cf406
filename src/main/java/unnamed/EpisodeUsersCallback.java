/*
 * Handles the response that lists the users requested for an episode, and acts only while the
 * presenter's view is attached. On success it flags which entry is the signed-in user. It then
 * either replaces the users shown in the note screen's dialog or appends to them, depending on
 * loadMode. Next it updates the dialog's loading and empty-state views and gives the adapter the
 * same list. Finally it stores the total reported by the response.
 */
package unnamed;


import android.view.View;
import kotlin.collections.EmptyList;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.data.model.response.GetRequestUsersByEpisodeResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.ui.note.NoteDetailActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EpisodeUsersCallback extends ApiCallback {
	public final NoteListPresenter owner;
	public final int loadMode;

	public EpisodeUsersCallback(NoteListPresenter noteListPresenter, int loadMode) {
		super(noteListPresenter);
		this.owner = noteListPresenter;
		this.loadMode = loadMode;
	}

	/**
	 * Failures reach the base handling only while a view is attached, so nothing is shown after
	 * the view has gone.
	 */
	@Override
	public final void onFailure(HttpError httpError) {
		if (this.owner.isViewAttached()) {
			super.onFailure(httpError);
		}
	}

	@Override
	public final void onSuccess(HttpResult httpResult) {
		GetRequestUsersByEpisodeResponse data;
		BasePresenter basePresenter = this.owner;
		AppDataSource c = basePresenter.dataSource;
		// Everything below touches the view, so a result that arrives after the view is detached
		// is dropped.
		if (basePresenter.isViewAttached()) {
			NoteView noteView = (NoteView)((BaseView)basePresenter.view);
			if (httpResult != null) {
				data = (GetRequestUsersByEpisodeResponse)httpResult.getData();
			} else {
				data = null;
			}
			int total = 0;
			List list;
			if (data != null) {
				List<GetRequestUsersByEpisodeResponse.Data> data2 = data.getData();
				if (data2 != null) {
					for (GetRequestUsersByEpisodeResponse.Data item : data2) {
						// Sets the flag on each entry whose id equals the signed-in user's id;
						// when there is no current user, every non-null entry is set to false.
						if (item != null) {
							item.setCurrentUser(c.getCurrentUser() != null && item.getId() == c.getCurrentUser().getId());
						}
					}
				}
			}
			NoteDetailActivity noteDetailActivity = (NoteDetailActivity)noteView;
			// Mode 1 starts a fresh list, which replaces what is shown; any other mode copies the
			// dialog's current users and appends the new ones, so 10 users shown plus 5 received
			// gives 15.
			if (this.loadMode == 1) {
				noteDetailActivity.getClass();
				list = new ArrayList();
			} else {
				list = new ArrayList((Collection)noteDetailActivity.getDialogController().users);
			}
			List<GetRequestUsersByEpisodeResponse.Data> items;
			Collection collection;
			// A missing response or a missing data list adds nothing, so in append mode the users
			// already shown stay unchanged.
			if (data != null && (items = data.getData()) != null) {
				collection = CollectionUtils.toList((Iterable) items);
			} else {
				collection = EmptyList.INSTANCE;
			}
			list.addAll(collection);
			RequestUsersDialog dialog = noteDetailActivity.getDialogController();
			dialog.getClass();
			dialog.users = list;
			// Clears the loading flag and hides both loading indicators; the list and the empty
			// layout are shown opposite each other, where 8 is View.GONE and 0 is View.VISIBLE.
			dialog.isLoading = false;
			DialogBinding binding = dialog.binding;
			((RelativeLayout)binding.loadingLayout).setVisibility(View.GONE);
			((ProgressBar)binding.progressBar).setVisibility(View.INVISIBLE);
			((RecyclerView)binding.recyclerView).setVisibility(list.isEmpty() ? 8 : 0);
			((ConstraintLayout)binding.emptyLayout).setVisibility(list.isEmpty() ? 0 : 8);
			// The adapter is given the same list instance as the dialog before it redraws.
			UserListAdapter adapter = dialog.getAdapter();
			adapter.getClass();
			adapter.users = list;
			adapter.notifyDataSetChanged();
			RequestUsersDialog rootInset2 = noteDetailActivity.getDialogController();
			// A missing response or a missing total is stored as 0.
			if (data != null) {
				Integer count = data.getTotal();
				if (count != null) {
					total = count;
				}
			}
			rootInset2.total = total;
		}
	}
}
