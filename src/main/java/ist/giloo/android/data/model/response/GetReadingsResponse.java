/*
 * Holds a list of readings plus a total count, decoded by Gson from a JSON response. Each item is
 * a Datum that implements the Reading interface, so it can be passed wherever a Reading is
 * expected. Datum fills the Reading getters straight from its fields, except getAuthorName, which
 * joins the names from its readingAuthors list. The outer class, Datum and ReadingAuthor are all
 * marked Serializable, so a response is written through Java serialization as one object graph.
 */
package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.Reading;
import ist.giloo.android.data.model.bean.Tag;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetReadingsResponse implements Serializable {

    @SerializedName("total")
    private Integer total;
    /**
     * Left null when the response has no data key, so callers must check before iterating.
     */
    @SerializedName("data")
    private List<GetReadingsResponse.Datum> data = null;

    public List<GetReadingsResponse.Datum> getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }

    public void setData(List<GetReadingsResponse.Datum> data) {
        this.data = data;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public static class Datum implements Reading, Serializable {

        @SerializedName("content")
        private String content;
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("description")
        private String description;
        @SerializedName("id")
        private String id;
        @SerializedName("is_loved")
        private Boolean isLoved;
        @SerializedName("is_saved")
        private Boolean isSaved;
        @SerializedName("label")
        private String label;
        @SerializedName("loved_count")
        private Integer lovedCount;
        @SerializedName("saved_count")
        private Integer savedCount;
        @SerializedName("title")
        private String title;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("tags")
        private List<Tag> tags = null;
        /**
         * Read by getAuthorName; left null when the reading_authors key is absent.
         */
        @SerializedName("reading_authors")
        private List<ReadingAuthor> readingAuthors = null;

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public String getDescription() {
            return this.description;
        }

        @Override
        public String getCreatedAt() {
            return this.createdAt;
        }

        @Override
        public String getCoverUrl() {
            return this.coverUrl;
        }

        @Override
        public Integer getLovedCount() {
            return this.lovedCount;
        }

        /**
         * Builds the author line by appending each author's name followed by two spaces, so
         * authors named A and B give "A  B  ", with the trailing spaces kept. A null name is
         * appended as the text "null" by StringBuilder. A null or empty readingAuthors list
         * returns null rather than an empty string, so callers must handle null.
         */
        @Override
        public String getAuthorName() {
            StringBuilder builder = new StringBuilder();
            // The null test must come first, so isEmpty is only called once the list is known to
            // exist.
            if (this.readingAuthors != null && !this.readingAuthors.isEmpty()) {
                for (GetReadingsResponse.ReadingAuthor author : this.readingAuthors) {
                    builder.append(author.getName());
                    builder.append("  ");
                }
            } else
                return null;

            return builder.toString();
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }


        /**
         * A boxed Boolean flag that is null when the key is missing, so unboxing it in a condition
         * can throw NullPointerException.
         */
        public Boolean getIsLoved() {
            return isLoved;
        }

        public void setIsLoved(Boolean loved) {
            this.isLoved = loved;
        }

        public Boolean getIsSaved() {
            return isSaved;
        }

        public void setIsSaved(Boolean isSaved) {
            this.isSaved = isSaved;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLovedCount(Integer lovedCount) {
            this.lovedCount = lovedCount;
        }

        public Integer getSavedCount() {
            return savedCount;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public List<Tag> getTags() {
            return tags;
        }

        public void setTags(List<Tag> tags) {
            this.tags = tags;
        }

        public List<ReadingAuthor> getReadingAuthors() {
            return readingAuthors;
        }

        public void setReadingAuthors(List<ReadingAuthor> readingAuthors) {
            this.readingAuthors = readingAuthors;
        }

        public void setSavedCount(Integer savedCount) {
            this.savedCount = savedCount;
        }

    }

    /**
     * Declared static, so it needs no enclosing GetReadingsResponse. Unlike
     * GetReadingResponse.ReadingAuthor, its avatarUrl and intro are typed String.
     */
    public static class ReadingAuthor implements Serializable {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("username")
        private String username;
        @SerializedName("avatar_url")
        private String avatarUrl;
        @SerializedName("intro")
        private String intro;

        /**
         * Stores all five values as given, with no null or format checks. It is the only
         * constructor, so code that builds an author must supply every field, passing null for any
         * that is unknown.
         */
        public ReadingAuthor(Integer id, String name, String username, String avatarUrl, String intro) {
            this.id = id;
            this.name = name;
            this.username = username;
            this.avatarUrl = avatarUrl;
            this.intro = intro;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }
}
