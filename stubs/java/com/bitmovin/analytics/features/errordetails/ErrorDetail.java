// Stand-in for the player analytics collector's error detail record (the player SDK is not served):
// an error's code and message as they are handed in.
package com.bitmovin.analytics.features.errordetails;

public class ErrorDetail {
    private final Integer code;
    private final String message;

    public ErrorDetail(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
