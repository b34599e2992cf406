/*
 * Classifies a timeline window as live or not and picks the matching reference point, End for live
 * windows and Start otherwise.
 */
package com.bitmovin.player.core.renderer;

import com.bitmovin.player.api.source.TimelineReferencePoint;

import unnamed.ac3;
import unnamed.nx7;

public abstract class WindowReferenceUtils {

    public static ac3 getManifest(nx7 window) {
        Object manifest = window.d;
        return manifest instanceof ac3
                ? (ac3) manifest
                : null;
    }

    /**
     * The i flag alone suffices; a() counts only when window.d is null.
     */
    public static boolean isLive(nx7 window) {
        return window.i || (hasNoManifest(window) && window.a());
    }

    private static boolean hasNoManifest(nx7 window) {
        return window.d == null;
    }

    public static TimelineReferencePoint getReferencePoint(nx7 window) {
        if (isLive(window)) {
            return TimelineReferencePoint.End;
        } else {
            return TimelineReferencePoint.Start;
        }
    }
}
