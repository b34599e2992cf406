package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every backend answer: status "SUCCESS" or "FAIL", with the data on success and a
 * message and code on failure.
 */
public class HttpResult<T> {
    public static final String STATUS_SUCCESS = "SUCCESS";

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("code")
    private Integer code;

    @SerializedName("data")
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return STATUS_SUCCESS.equals(status);
    }

    /** The failure of this answer as the error that the callbacks take. */
    public HttpError toError() {
        return new HttpError(status, message, code == null ? 0 : code);
    }
}
