/*
 * Decides whether an IOException qualifies for fallback by looking up its HTTP status code in a
 * given list of codes.
 */
package com.bitmovin.player.core.renderer;

import java.io.IOException;
import java.util.List;

import unnamed.fg3;
import unnamed.pv0;

public abstract class FallbackUtil {
    public static final boolean isHttpStatusFallbackEligible(IOException exception, List statusCodes) {
        return isStatusCodeListed(exception, statusCodes);
    }

    private static final boolean isStatusCodeListed(IOException exception, List statusCodes) {
        fg3 httpException;
        if (exception instanceof fg3) {
            httpException = (fg3) exception;
        } else {
            httpException = null;
        }
        // For exceptions that are not fg3, null is passed as the code to look up.
        if (pv0.o0(statusCodes, httpException != null ? Integer.valueOf(httpException.j) : null)) {
            return true;
        }
        return false;
    }
}
