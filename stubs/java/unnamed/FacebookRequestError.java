/*
 * Holds a Graph API error, either from a response's fields or, with each code set to -1, from an
 * exception met while reading it.
 */
package unnamed;

import java.net.HttpURLConnection;

/**
 * Stand-in for the Facebook SDK (not served): the error of a Graph API response, from the
 * response's status and error body, or from an exception met while reading it.
 */
public final class FacebookRequestError {
    public final int requestStatusCode;
    public final int errorCode;
    public final int subErrorCode;
    public final String errorType;
    public final String errorMessage;
    public final String errorUserTitle;
    public final String errorUserMessage;
    public final Object batchRequestResult;
    public final HttpURLConnection connection;
    public final boolean isTransient;
    public final Exception exception;

    public FacebookRequestError(int requestStatusCode, int errorCode, int subErrorCode, String errorType, String errorMessage,
            String errorUserTitle, String errorUserMessage, Object batchRequestResult, HttpURLConnection connection, boolean isTransient) {
        this.requestStatusCode = requestStatusCode;
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
        this.errorUserTitle = errorUserTitle;
        this.errorUserMessage = errorUserMessage;
        this.batchRequestResult = batchRequestResult;
        this.connection = connection;
        this.isTransient = isTransient;
        this.exception = null;
    }

    public FacebookRequestError(Exception exception) {
        this.requestStatusCode = -1;
        this.errorCode = -1;
        this.subErrorCode = -1;
        this.errorType = null;
        this.errorMessage = exception == null ? null : exception.getLocalizedMessage();
        this.errorUserTitle = null;
        this.errorUserMessage = null;
        this.batchRequestResult = null;
        this.connection = null;
        this.isTransient = false;
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "{HttpStatus: " + this.requestStatusCode + ", errorCode: " + this.errorCode + ", subErrorCode: " + this.subErrorCode
                + ", errorType: " + this.errorType + ", errorMessage: " + this.errorMessage + "}";
    }
}
