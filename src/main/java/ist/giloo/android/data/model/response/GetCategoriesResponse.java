/*
 * Carries a categories reply as Gson maps it: top-level code and status strings, plus a list of
 * categories. Each category has a numeric id, its tags and one title per locale key. Gson fills
 * each field through its SerializedName key, so a Java field can be renamed freely, but changing a
 * key string stops that value from being read.
 */
package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.Tag;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetCategoriesResponse {

    @SerializedName("code")
    private String code;
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private List<Data> data = null;

    public String getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static, so Gson can build it without an outer instance. Java serialization of it also needs
     * each Tag in the list to be serializable.
     */
    public static class Data implements Serializable {

        @SerializedName("id")
        private Integer id;
        @SerializedName("tags")
        private List<Tag> tags = null;
        @SerializedName("title_en_us")
        private String titleEnUS;
        @SerializedName("title_zh_tw")
        private String titleZhTW;

        public Integer getId() {
            return id;
        }

        public List<Tag> getTags() {
            return tags;
        }

        public String getTitleEnUS() {
            return titleEnUS;
        }

        public String getTitleZhTW() {
            return titleZhTW;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setTags(List<Tag> tags) {
            this.tags = tags;
        }

        public void setTitleEnUS(String titleEnUS) {
            this.titleEnUS = titleEnUS;
        }

        public void setTitleZhTW(String titleZhTW) {
            this.titleZhTW = titleZhTW;
        }

    }

}
