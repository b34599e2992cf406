/*
 * Sends a push token with os_type fixed to "android" and provider fixed to "firebase". Only the
 * token comes from the caller, and the class has no getters or setters.
 */
package ist.giloo.android.data.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Provide fcm_token to server
 */

public class DeviceTokenRequest {

    @SerializedName("os_type")
    private String osType = "android";

    @SerializedName("token")
    private String token;

    @SerializedName("provider")
    private String provider;

    public DeviceTokenRequest(String token) {
        this.token = token;
        provider = "firebase";
    }
}
