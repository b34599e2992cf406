/*
 * Analytics error categories, each with its text code and an optional ErrorCode. Only TIMEOUT
 * carries one, taken from AnalyticsError's video start timeout entry.
 */
package unnamed;

import com.bitmovin.analytics.data.ErrorCode;

public enum ErrorType {
    PAGE_CLOSED(
        "PAGE_CLOSED",
        null
    ),
    PLAYER_ERROR(
        "PLAYER_ERROR",
        null
    ),
    TIMEOUT(
        "TIMEOUT",
        AnalyticsError.ANALYTICS_VIDEOSTART_TIMEOUT_REACHED.errorCode
    ),
    UNKNOWN(
        "UNKNOWN",
        null
    );

    public final String code;

    public final ErrorCode errorCode;

    ErrorType(String code, ErrorCode errorCode) {
        this.code = code;
        this.errorCode = errorCode;
    }
}
