/*
 * Models one reading article that Gson decodes from a JSON response, including its content,
 * counters, like and save flags, tags, related items and authors. Fields map to snake_case keys
 * through @SerializedName, and every accessor only reads or writes a field. The like and save
 * flags each have two accessor pairs that share one field, so a write through either pair is seen
 * by both.
 */
package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.Tag;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetReadingResponse {

    @SerializedName("content")
    private String content;
    @SerializedName("cover_url")
    private String coverUrl;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Typed as Object, so its runtime type follows the JSON value: null, a String, a Double or a
     * Map, depending on what is sent.
     */
    @SerializedName("deleted_at")
    private Object deletedAt;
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
    /**
     * Bound to the related_episodes key, despite the field name. As a List<Object>, each element
     * is whatever Gson builds for it, such as a Map for a JSON object, so callers must check types
     * before casting.
     */
    @SerializedName("related_episodes")
    private List<Object> relatedFilms;
    @SerializedName("saved_count")
    private Integer savedCount;
    @SerializedName("title")
    private String title;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("tags")
    private List<Tag> tags = null;
    @SerializedName("reading_authors")
    private List<ReadingAuthor> readingAuthors = null;

    /**
     * getLoved and setLoved act on the same isLoved field as getIsLoved and setIsLoved, so either
     * pair can be used and both always give the same value.
     */
    public Boolean getLoved() {
        return isLoved;
    }

    public void setLoved(Boolean loved) {
        isLoved = loved;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIsLoved() {
        return isLoved;
    }

    public void setIsLoved(Boolean isLoved) {
        this.isLoved = isLoved;
    }

    /**
     * Same arrangement as the loved flag: getSaved/setSaved and getIsSaved/setIsSaved read and
     * write the one isSaved field.
     */
    public Boolean getSaved() {
        return isSaved;
    }

    public void setSaved(Boolean saved) {
        isSaved = saved;
    }

    public Boolean getIsSaved() {
        return isSaved;
    }

    public void setIsSaved(Boolean isSaved) {
        this.isSaved = isSaved;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getLovedCount() {
        return lovedCount;
    }

    public void setLovedCount(Integer lovedCount) {
        this.lovedCount = lovedCount;
    }

    public List<Object> getRelatedFilms() {
        return relatedFilms;
    }

    public void setRelatedFilms(List<Object> relatedFilms) {
        this.relatedFilms = relatedFilms;
    }

    public Integer getSavedCount() {
        return savedCount;
    }

    public void setSavedCount(Integer savedCount) {
        this.savedCount = savedCount;
    }

    public String getTitle() {
        return title;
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

    /**
     * Declared as an inner class, not static, so building one in code needs an enclosing
     * GetReadingResponse, written as outer.new ReadingAuthor(). Its avatarUrl and intro are Object
     * here, unlike the String fields of GetReadingsResponse.ReadingAuthor, so values from the two
     * types are not interchangeable without a type check.
     */
    public class ReadingAuthor {

        /**
         * Object type: a JSON string arrives as String and a JSON null as null, so test with
         * instanceof before use.
         */
        @SerializedName("avatar_url")
        private Object avatarUrl;
        @SerializedName("id")
        private Integer id;
        @SerializedName("intro")
        private Object intro;
        @SerializedName("name")
        private String name;
        @SerializedName("username")
        private String username;

        public Object getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(Object avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Object getIntro() {
            return intro;
        }

        public void setIntro(Object intro) {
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
