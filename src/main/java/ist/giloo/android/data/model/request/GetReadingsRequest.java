/*
 * Extends a shared paging request with an episode id, a filter and a list of sorts. Filter holds
 * one is_published value, and each Sort pairs a column name with a sort value; both are sent as
 * nested objects under filter and sorts. No constructor is declared, so all three fields start
 * null until their setters are called.
 */
package ist.giloo.android.data.model.request;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetReadingsRequest extends CommonPagingRequest {

    @SerializedName("episode_id")
    private Integer episodeId;

    @SerializedName("filter")
    private Filter filter;

    @SerializedName("sorts")
    private List<Sort> sorts;

    public Integer getEpisodeId () { return episodeId; }
    public Filter getFilter () { return filter; }
    public List<Sort> getSorts() {return sorts; }

    public void setEpisodeId (Integer value) { this.episodeId = value; }
    public void setFilter (Filter value) { this.filter = value; }
    public void setSorts (List<Sort> value) { this.sorts = value; }

    public static class Filter {

        /**
         * A boxed Integer rather than a boolean, so the value goes out as a number, or stays null
         * when unset.
         */
        @SerializedName("is_published")
        private Integer isPublished;

        public Integer getIsPublished () { return isPublished; }

        public void setIsPublished (Integer value) { this.isPublished = value; }

    }

    /**
     * One entry per sort key. The entries keep the order of the list given to setSorts.
     */
    public static class Sort {

        @SerializedName("column")
        private String column;

        @SerializedName("sort")
        private String sort;

        public String getColumn () { return column; }
        public String getSort () { return sort; }

        public void setColumn (String value) { this.column = value; }
        public void setSort (String value) { this.sort = value; }

    }

}
