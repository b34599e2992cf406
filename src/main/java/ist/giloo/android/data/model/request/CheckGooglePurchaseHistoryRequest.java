/*
 * Bundles one Google Play purchase (product id, purchase token, purchase time, developer payload
 * and signature) under snake_case JSON keys for a purchase check. Every field is final and set
 * once in the constructor, so an instance cannot change after it is built and offers only getters.
 */
package ist.giloo.android.data.model.request;

import com.google.gson.annotations.SerializedName;

public class CheckGooglePurchaseHistoryRequest {

    @SerializedName("product_id")
    private final String productId;

    @SerializedName("purchase_token")
    private final String purchaseToken;

    /**
     * A primitive long, so unlike the String fields it can never be null and always holds the
     * value passed in.
     */
    @SerializedName("purchase_time")
    private final long purchaseTime;

    @SerializedName("developer_payload")
    private final String developerPayload;

    @SerializedName("signature")
    private final String signature;

    /**
     * productId and purchaseToken are adjacent String parameters, so passing them in the wrong
     * order still compiles and only shows up in the data sent.
     */
    public CheckGooglePurchaseHistoryRequest(String productId, String purchaseToken, long purchaseTime, String developerPayload, String signature) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.developerPayload = developerPayload;
        this.signature = signature;
    }

    /**
     * Product to be verify
     * */
    public String getProductId() {
        return productId;
    }

    /**
     * Google purchase token
     * */
    public String getPurchaseToken() {
        return purchaseToken;
    }

    /**
     * Purchase time
     * */
    public long getPurchaseTime() {
        return purchaseTime;
    }

    /**
     * Google developer payload
     * */
    public String getDeveloperPayload() {
        return developerPayload;
    }

    /**
     * Google signature
     * */
    public String getSignature() {
        return signature;
    }
}
