package unnamed;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

import ist.giloo.android.data.model.response.GetEventsResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.v2.GetPlayListByTypeResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Merged answer observer of the presenters' backend calls; kind picks the role. 7: the events
 * page's events fill its dropdown, and the event picked there becomes the page's event. 9: a page
 * of topics for the topic list, added under those shown.
 */
public final class PresenterObserver extends ApiCallback {
    public final int kind;

    public PresenterObserver(BasePresenter presenter, int kind) {
        super(presenter);
        this.kind = kind;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!basePresenter.isViewAttached()) return;
        if (kind == 7) {
            EventListFragment fragment = (EventListFragment) basePresenter.view;
            fragment.hideLoading();
            GetEventsResponse response = (GetEventsResponse) result.getData();
            List<GetEventsResponse.Data> events = response != null && response.getData() != null
                    ? response.getData() : Collections.<GetEventsResponse.Data>emptyList();
            List<String> names = new ArrayList<>();
            for (GetEventsResponse.Data event : events) {
                names.add(event.getEventName());
            }
            AutoCompleteTextView dropdown = (AutoCompleteTextView) ((TextInputLayout) fragment.binding.layout2).getEditText();
            dropdown.setAdapter(new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_list_item_1, names));
            dropdown.setOnItemClickListener((parent, view, position, id) -> fragment.setEventsData(events.get(position)));
            return;
        }
        TopicListFragment fragment = (TopicListFragment) basePresenter.view;
        fragment.loading = false;
        fragment.hideLoading();
        GetPlayListByTypeResponse page = (GetPlayListByTypeResponse) result.getData();
        if (page != null && page.getData() != null) {
            fragment.playlists.addAll(page.getData());
        }
        fragment.adapter.setItems(fragment.playlists);
    }

    @Override
    public void onFailure(HttpError error) {
        if (!basePresenter.isViewAttached()) return;
        stop();
        super.onFailure(error);
    }

    @Override
    public void onError(Throwable e) {
        if (!basePresenter.isViewAttached()) return;
        stop();
        super.onError(e);
    }

    private void stop() {
        if (kind == 7) {
            ((EventListFragment) basePresenter.view).hideLoading();
            return;
        }
        TopicListFragment fragment = (TopicListFragment) basePresenter.view;
        fragment.loading = false;
        fragment.hideLoading();
    }
}
