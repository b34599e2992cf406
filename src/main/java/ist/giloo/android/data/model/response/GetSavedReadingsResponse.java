/*
 * Maps the JSON body of a saved-readings reply into Java objects through Gson, keyed by each
 * field's @SerializedName. The top level holds a total and a list of Datum entries. Each Datum
 * implements Reading and carries its authors as ReadingAuthor entries and its tags as Tag entries.
 * Datum and ReadingAuthor implement Serializable, and getAuthorName is the only method that
 * derives a value rather than returning a field.
 */
package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.Reading;
import ist.giloo.android.data.model.bean.Tag;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetSavedReadingsResponse {
    /**
     * Read as sent and never checked against the size of data.
     */
    @SerializedName("total")
    private Integer total;
    /**
     * Stays null, not empty, when the reply lacks "data", so callers must null-check before
     * iterating.
     */
    @SerializedName("data")
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One author of a reading, taken from the "reading_authors" array.
     */
    public static class ReadingAuthor implements Serializable {

        @SerializedName("avatar_url")
        private String avatarUrl;
        @SerializedName("id")
        private Integer id;
        @SerializedName("intro")
        private String intro;
        @SerializedName("name")
        private String name;
        @SerializedName("username")
        private String username;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public Integer getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }

    /**
     * One saved reading, usable through the Reading interface; fields absent from the JSON stay
     * null.
     */
    public static class Datum implements Reading, Serializable {

        @SerializedName("content")
        private String content;
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("description")
        private String description;
        /**
         * A String here, so Gson reads a numeric JSON id into it as its text.
         */
        @SerializedName("id")
        private String id;
        /**
         * Boxed, so null means the reply gave no "is_loved" value; unboxing that null throws.
         */
        @SerializedName("is_loved")
        private Boolean isLoved;
        @SerializedName("label")
        private String label;
        /**
         * Null rather than 0 when the key is missing.
         */
        @SerializedName("loved_count")
        private Integer lovedCount;
        @SerializedName("reading_authors")
        private List<ReadingAuthor> readingAuthors = null;
        @SerializedName("tags")
        private List<Tag> tags = null;
        @SerializedName("title")
        private String title;
        @SerializedName("updated_at")
        private String updatedAt;

        /**
         * Joins every author's name, each followed by two spaces, in list order: with authors A
         * and B the result is "A  B  ", trailing spaces included. A null or empty author list
         * gives null rather than an empty string. An author whose name is null adds the text
         * "null", because StringBuilder.append writes that for a null String.
         */
        public String getAuthorName() {
            StringBuilder strB = new StringBuilder();
            if (readingAuthors != null && !readingAuthors.isEmpty()) {
                List<ReadingAuthor> rAs = readingAuthors;
                for (ReadingAuthor rA : rAs) {
                    strB.append(rA.getName()).append("  ");
                }
                return strB.toString();
            }
            return null;
        }

        public String getContent() {
            return content;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        /**
         * Returns the raw creation string unchanged.
         */
        @Override
        public String getCreatedAt() {
            return createdAt;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        /**
         * Named getIsLoved; it returns the boxed value, which may be null.
         */
        public Boolean getIsLoved() {
            return isLoved;
        }

        public String getLabel() {
            return label;
        }

        public Integer getLovedCount() {
            return lovedCount;
        }

        /**
         * Returns the stored list itself, so changes made through it also change what
         * getAuthorName produces.
         */
        public List<ReadingAuthor> getReadingAuthors() {
            return readingAuthors;
        }

        public List<Tag> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdatedAt() {
            return updatedAt;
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

        public void setIsLoved(Boolean isLoved) {
            this.isLoved = isLoved;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLovedCount(Integer lovedCount) {
            this.lovedCount = lovedCount;
        }

        public void setReadingAuthors(List<ReadingAuthor> readingAuthors) {
            this.readingAuthors = readingAuthors;
        }

        public void setTags(List<Tag> tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }


}
