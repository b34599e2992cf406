/*
 * Maps a loved-readings reply to a total and a list of entries that Gson fills key by key. Each
 * entry implements the Reading interface, so code written against Reading can take it directly.
 * getAuthorName builds the entry's byline from the nested author list. Counts and flags are boxed
 * and stay null when their keys are missing.
 */
package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.Reading;
import ist.giloo.android.data.model.bean.Tag;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetLovedReadingResponse {

    @SerializedName("total")
    private Integer total;
    /**
     * Null until Gson sees a data key; an empty JSON array gives an empty list instead.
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
     * Non-static inner class. The getters marked Override come from Reading, and the others are
     * reachable only through the Datum type.
     */
    public class Datum implements Reading {

        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("is_loved")
        private Boolean isLoved;
        /**
         * Declared as Object, so Gson keeps JSON null as null and otherwise stores whatever shape
         * arrives, such as a String for a text value. Callers must check the type before casting.
         */
        @SerializedName("deleted_at")
        private Object deletedAt;
        @SerializedName("is_saved")
        private Boolean isSaved;
        /**
         * Source for getAuthorName: each element's name key is what ends up in the byline.
         */
        @SerializedName("reading_authors")
        private List<ReadingAuthor> readingAuthors = null;
        @SerializedName("saved_count")
        private Integer savedCount;
        @SerializedName("loved_count")
        private Integer lovedCount;
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("label")
        private String label;
        @SerializedName("tags")
        private List<Tag> tags = null;
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("content")
        private String content;
        @SerializedName("description")
        private String description;

        public String getContent() {
            return content;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public String getCoverUrl() {
            return this.coverUrl;
        }

        @Override
        public String getDescription() {
            return this.description;
        }

        /**
         * Joins every author name and puts two spaces after each one, so authors named Ann and Bo
         * give "Ann  Bo  ", keeping the trailing gap. A null or empty author list returns null
         * rather than an empty string, so callers must handle null.
         */
        @Override
        public String getAuthorName() {
            StringBuilder stringBuilder = new StringBuilder();
            // Both checks matter. Gson leaves the field null when reading_authors is absent, and
            // without the isEmpty test an empty array would return an empty string instead of
            // null.
            if (this.readingAuthors != null && !this.readingAuthors.isEmpty()) {
                for (ReadingAuthor author : this.readingAuthors) {
                    stringBuilder.append(author.getName());
                    stringBuilder.append("  ");
                }

                return stringBuilder.toString();
            }

            return null;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        /**
         * Boxed, so it returns null if loved_count was absent; unboxing it directly can throw.
         */
        @Override
        public Integer getLovedCount() {
            return this.lovedCount;
        }

        /**
         * Returns the raw string from created_at; nothing here parses it into a date.
         */
        @Override
        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        /**
         * Boxed Boolean, null when is_loved is missing, so test it with Boolean.TRUE.equals rather
         * than unboxing.
         */
        public Boolean getIsLoved() {
            return isLoved;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public Boolean getIsSaved() {
            return isSaved;
        }

        public List<ReadingAuthor> getReadingAuthors() {
            return readingAuthors;
        }

        public Integer getSavedCount() {
            return savedCount;
        }

        public List<Tag> getTags() {
            return tags;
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

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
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

        public void setReadingAuthors(List<ReadingAuthor> readingAuthors) {
            this.readingAuthors = readingAuthors;
        }

        public void setSavedCount(Integer savedCount) {
            this.savedCount = savedCount;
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

    /**
     * Element type of the reading_authors list; getAuthorName reads only its name field.
     */
    public class ReadingAuthor {

        @SerializedName("avatar_url")
        private String avatarUrl;
        @SerializedName("username")
        private String username;
        @SerializedName("name")
        private String name;
        /**
         * Numeric here, while the reading id above is a String.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("intro")
        private String intro;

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

}
