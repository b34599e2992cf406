/*
 * Carries a subscription request made of a provider name, a token and a plan id under the keys
 * provider, token and plan_id.
 */
package ist.giloo.android.data.model.request;

import com.google.gson.annotations.SerializedName;

public class CreateIapSubscriptRequest {

    @SerializedName("plan_id")
    private String plan_id;

    @SerializedName("provider")
    private String provider;

    @SerializedName("token")
    private String token;

    /**
     * The parameter order (provider, token, plan_id) differs from the field order, and all three
     * are Strings, so a mix-up compiles without error.
     */
    public CreateIapSubscriptRequest(String provider, String token, String plan_id) {
        this.provider = provider;
        this.token = token;
        this.plan_id = plan_id;
    }

    public String getPlan_id() { return plan_id; }
    public String getProvider() { return provider; }
    public String getToken() { return token; }

    public void setPlan_id (String value) { this.plan_id = value; }
    public void setProvider (String value) { this.provider = value; }
    public void setToken (String value) { this.token = value; }

}
