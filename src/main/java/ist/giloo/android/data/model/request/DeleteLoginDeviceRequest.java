/*
 * Holds a token, a user id and a device uuid that together name one logged-in device, with
 * getters, setters and a toString that prints all three.
 */
package ist.giloo.android.data.model.request;

public class DeleteLoginDeviceRequest {

    /**
     * These fields have no SerializedName annotation, unlike the other request classes, so a
     * Gson-style mapper would use the field names token, user_id and device_uuid themselves as
     * keys.
     */
    private String token;
    private int user_id;
    private String device_uuid;

    public DeleteLoginDeviceRequest(String token, int user_id, String device_uuid) {
        this.token = token;
        this.user_id = user_id;
        this.device_uuid = device_uuid;
    }

    public String getDeviceUuid() {
        return device_uuid;
    }

    public void setDeviceUuid(String device_uuid) {
        this.device_uuid = device_uuid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserId() {
        return user_id;
    }

    public void setUserId(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // The user id is quoted like the String fields, so for user 42 the output reads
        // user_id='42'.
        return "DeleteLoginDeviceRequest{" +
                "token='" + token + '\'' +
                ", user_id='" + String.valueOf(user_id) + '\'' +
                ", device_uuid='" + device_uuid + '\'' +
                '}';
    }
}
