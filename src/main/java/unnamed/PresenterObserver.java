/*
 * Routes a presenter's backend answer to the attached screen, the kind choosing the type the view
 * is cast to and how the answer is shown: kind 1 fills the reading page, kind 7 the events
 * dropdown, and every other kind appends topics to the topic list. Success and both failure paths
 * return at once when the view is detached, so a screen that is gone is never touched. Failures go
 * through stop, which clears the same loading state that success clears, before the base
 * callback's own failure handling runs.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

import ist.giloo.android.data.model.response.GetEventsResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.ReadingPageResponse;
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
    /** The id the answer is for (kind 1: the reading's). */
    public final String id;

    /**
     * Leaves id null, for the kinds that need no id.
     */
    public PresenterObserver(BasePresenter presenter, int kind) {
        this(presenter, null, kind);
    }

    public PresenterObserver(BasePresenter presenter, String id, int kind) {
        super(presenter);
        this.kind = kind;
        this.id = id;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!basePresenter.isViewAttached()) return;
        // Kind 1 hands the whole answer to showReading and skips the other branches.
        if (kind == 1) {
            showReading((NavigationHost) basePresenter.view, (ReadingPageResponse) result.getData());
            return;
        }
        if (kind == 7) {
            EventListFragment fragment = (EventListFragment) basePresenter.view;
            fragment.hideLoading();
            GetEventsResponse response = (GetEventsResponse) result.getData();
            // A null response or null list becomes an empty list, so the loop below never meets
            // null and the dropdown gets an empty adapter.
            List<GetEventsResponse.Data> events = response != null && response.getData() != null
                    ? response.getData() : Collections.<GetEventsResponse.Data>emptyList();
            List<String> names = new ArrayList<>();
            for (GetEventsResponse.Data event : events) {
                names.add(event.getEventName());
            }
            // layout2 must be a TextInputLayout whose edit text is an AutoCompleteTextView;
            // anything else there throws ClassCastException.
            AutoCompleteTextView dropdown = (AutoCompleteTextView) ((TextInputLayout) fragment.binding.layout2).getEditText();
            dropdown.setAdapter(new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_list_item_1, names));
            // The click position indexes events directly, which holds because names was built from
            // events in the same order, one name each: position 2 picks the third event.
            dropdown.setOnItemClickListener((parent, view, position, id) -> fragment.setEventsData(events.get(position)));
            return;
        }
        // Any kind other than 1 and 7 falls through to here and is treated as a topic-list page.
        TopicListFragment fragment = (TopicListFragment) basePresenter.view;
        // loading is cleared on success here and on failure in stop, so it never stays set after
        // an answer.
        fragment.loading = false;
        fragment.hideLoading();
        GetPlayListByTypeResponse page = (GetPlayListByTypeResponse) result.getData();
        // Pages accumulate: each answer's topics are appended to playlists and the adapter is
        // given the whole list again; a null page adds nothing but still refreshes it.
        if (page != null && page.getData() != null) {
            fragment.playlists.addAll(page.getData());
        }
        fragment.adapter.setItems(fragment.playlists);
    }

    @Override
    public void onFailure(HttpError error) {
        if (!basePresenter.isViewAttached()) return;
        // stop runs before the base handling so the loading state is cleared first.
        stop();
        super.onFailure(error);
    }

    @Override
    public void onError(Throwable e) {
        if (!basePresenter.isViewAttached()) return;
        stop();
        super.onError(e);
    }

    /** Kind 1: the reading page shows the reading's texts, love and save state, authors, tags and related episodes. */
    private static void showReading(NavigationHost host, ReadingPageResponse reading) {
        host.hideLoading();
        // A null reading only hides loading; the flags and views keep their earlier values.
        if (reading == null) return;
        host.readingResponse = reading;
        host.hasLoaded = true;
        // Boolean.TRUE.equals turns a null flag into false.
        host.isLoved = Boolean.TRUE.equals(reading.getIsLoved());
        host.isSaved = Boolean.TRUE.equals(reading.getIsSaved());
        NftDetailBinding binding = host.binding;
        ((TextView) binding.firstLabel).setText(reading.getLabel());
        ((TextView) binding.firstText).setText(reading.getTitle());
        ((TextView) binding.secondLabel).setText(reading.getDescription());
        ((TextView) binding.secondText).setText(reading.getCreatedAt());
        List<String> names = new ArrayList<>();
        if (reading.getReadingAuthors() != null) {
            for (ReadingPageResponse.ReadingAuthor author : reading.getReadingAuthors()) {
                // Null authors and null names are skipped, so two named authors join as "A, B"
                // with no "null" entries.
                if (author != null && author.getName() != null) names.add(author.getName());
            }
        }
        ((TextView) binding.thirdLabel).setText(TextUtils.join(", ", names));
        ((ImageView) binding.firstIcon).setSelected(host.isLoved);
        ((ImageView) binding.secondIcon).setSelected(host.isSaved);
        // Null content loads an empty page instead of passing null to the WebView.
        String content = reading.getContent() != null ? reading.getContent() : "";
        ((WebView) binding.webView).loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        // Each list is cleared before it is refilled, so a repeated answer replaces the rows
        // rather than doubling them.
        host.pageList.clear();
        if (reading.getReadingAuthors() != null) host.pageList.addAll(reading.getReadingAuthors());
        host.pageAdapter.notifyDataSetChanged();
        host.relatedList.clear();
        if (reading.getTags() != null) host.relatedList.addAll(reading.getTags());
        host.relatedAdapter.notifyDataSetChanged();
        // The related episodes are copied into a new list; none gives an empty list.
        host.tagAdapter.episodes = reading.getRelatedEpisodes() != null
                ? new ArrayList<>(reading.getRelatedEpisodes()) : Collections.emptyList();
        host.tagAdapter.notifyDataSetChanged();
    }

    /**
     * Follows the same kind dispatch as onSuccess so each screen's loading indicator is hidden.
     */
    private void stop() {
        if (kind == 1) {
            ((NavigationHost) basePresenter.view).hideLoading();
            return;
        }
        if (kind == 7) {
            ((EventListFragment) basePresenter.view).hideLoading();
            return;
        }
        TopicListFragment fragment = (TopicListFragment) basePresenter.view;
        fragment.loading = false;
        fragment.hideLoading();
    }
}
