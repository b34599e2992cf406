/*
 * Maps a notification feed reply: message, code and status at the top, and a list of Datum
 * entries. Each Datum carries a type string, a unix value and a Data payload. The payload's
 * episode, reading and user parts each map to a nested class of this file. Gson fills all of them
 * by key, and the nested classes are non-static inner classes holding only the fields listed.
 */
package ist.giloo.android.data.model.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetNotificationResponse {

    @SerializedName("message")
    private String message;
    /**
     * Integer here, while the categories reply types its code as a String, so the two cannot be
     * compared directly.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("status")
    private String status;
    /**
     * Null if the reply has no data key; an empty array gives an empty list.
     */
    @SerializedName("data")
    private List<Datum> data = null;

    public Integer getCode() {
        return code;
    }

    public List<Datum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Payload of one notification. Any of the three parts stays null when its key is absent, so
     * test each before use.
     */
    public class Data {

        @SerializedName("episode")
        private Episode episode;
        /**
         * Reading here is the nested class below, not the bean Reading interface used by the
         * loved-readings reply, since this file imports no bean Reading.
         */
        @SerializedName("reading")
        private Reading reading;
        @SerializedName("user")
        private User user;

        public Episode getEpisode() {
            return episode;
        }

        public Reading getReading() {
            return reading;
        }

        public User getUser() {
            return user;
        }

        public void setEpisode(Episode episode) {
            this.episode = episode;
        }

        public void setReading(Reading reading) {
            this.reading = reading;
        }

        public void setUser(User user) {
            this.user = user;
        }

    }

    /**
     * One feed entry. Type is kept as a plain string, and nothing in this class ties it to which
     * parts of data are set.
     */
    public class Datum {

        @SerializedName("data")
        private Data data;
        @SerializedName("type")
        private String type;
        /**
         * Kept as text; it must be parsed to a number before any time arithmetic.
         */
        @SerializedName("unix")
        private String unix;

        public Data getData() {
            return data;
        }

        public String getType() {
            return type;
        }

        public String getUnix() {
            return unix;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnix(String unix) {
            this.unix = unix;
        }

    }

    /**
     * Episode summary inside a notification: titles come under two locale keys, and showId is a
     * separate numeric key.
     */
    public class Episode {

        @SerializedName("cover_url")
        private String coverUrl;
        /**
         * Raw string from the reply; no date parsing happens here.
         */
        @SerializedName("release_start_date")
        private String releaseStartDate;
        @SerializedName("show_id")
        private Integer showId;
        @SerializedName("id")
        private Integer id;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;

        public String getCoverUrl() {
            return coverUrl;
        }

        public Integer getId() {
            return id;
        }

        public String getReleaseStartDate() {
            return releaseStartDate;
        }

        public Integer getShowId() {
            return showId;
        }

        public String getTitleEnUs() {
            return titleEnUs;
        }

        public String getTitleZhTw() {
            return titleZhTw;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setReleaseStartDate(String releaseStartDate) {
            this.releaseStartDate = releaseStartDate;
        }

        public void setShowId(Integer showId) {
            this.showId = showId;
        }

        public void setTitleEnUs(String titleEnUs) {
            this.titleEnUs = titleEnUs;
        }

        public void setTitleZhTw(String titleZhTw) {
            this.titleZhTw = titleZhTw;
        }

    }

    /**
     * Reading summary with only id, title and cover. Its id is a String, while the episode and
     * user ids are Integer.
     */
    public class Reading {

        @SerializedName("title")
        private String title;
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("id")
        private String id;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * Notification actor. Its intro is typed Object, unlike the String intro of the reading
     * author, so Gson stores whatever JSON value arrives and callers must check the type.
     */
    public class User {

        @SerializedName("avatar_url")
        private String avatarUrl;
        @SerializedName("username")
        private String username;
        @SerializedName("name")
        private String name;
        @SerializedName("id")
        private Integer id;
        @SerializedName("intro")
        private Object intro;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public Integer getId() {
            return id;
        }

        public Object getIntro() {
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

        public void setIntro(Object intro) {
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
