// Stand-in for the player analytics collector's license answer (the player SDK is not served):
// the JSON that its license server sends back, read with Gson.
package com.bitmovin.analytics.data;

import java.util.Map;

public class LicenseResponse {
    private String status;
    private String message;
    private Map<String, Object> features;

    /** "granted" when the license is valid; anything else is a denial. */
    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, Object> getFeatures() {
        return features;
    }
}
