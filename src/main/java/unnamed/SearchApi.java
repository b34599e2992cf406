package unnamed;

import java.util.List;

import io.reactivex.Single;
import ist.giloo.android.data.model.request.SearchCountRequest;
import ist.giloo.android.data.model.response.GetKeywordsResponse;
import ist.giloo.android.data.model.response.HttpResult;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The backend's search suggestions: the keywords that take in what is typed so far. */
public interface SearchApi {
    @POST("/v2/search/getSuggestions")
    Single<HttpResult<List<GetKeywordsResponse>>> searchSuggestions(@Body SearchCountRequest body);

    default Single<HttpResult<List<GetKeywordsResponse>>> searchSuggestions(String query) {
        return searchSuggestions(new SearchCountRequest(query, false));
    }
}
