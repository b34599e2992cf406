package unnamed;

import ist.giloo.android.data.model.response.SearchByTopicResponse;

/** Told of a tapped topic in the search results (SearchTopicAdapter). */
public interface TopicClickListener {
    void onClick(SearchByTopicResponse.Data topic);
}
