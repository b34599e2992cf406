/*
 * Maps an OfflineContent to the files kept for it on disk. Every path sits under getContentPath,
 * which is the root folder joined with the content ID, so two contents with the same root and ID
 * share all of their files. Nothing here creates or checks the files.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.player.offline.OfflineContent;

import java.io.File;

public abstract class OfflineContentFiles {
    public static final File getDataFile(OfflineContent offlineContent) {
        offlineContent.getClass();
        return new File(getContentPath(offlineContent), "data");
    }

    public static final File getWctnFile(OfflineContent offlineContent) {
        offlineContent.getClass();
        return new File(getContentPath(offlineContent), ".wctn");
    }

    public static final File getCtnFile(OfflineContent offlineContent) {
        offlineContent.getClass();
        return new File(getContentPath(offlineContent), ".ctn");
    }

    /**
     * The file name is built from the content ID, so ID "abc" gives "abc-data" inside the "abc"
     * folder.
     */
    public static final File getContentDataFile(OfflineContent offlineContent) {
        offlineContent.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append(offlineContent.getContentID());
        sb.append("-data");
        return new File(getContentPath(offlineContent), sb.toString());
    }

    public static final File getStateFile(OfflineContent offlineContent) {
        offlineContent.getClass();
        return new File(getContentPath(offlineContent), "state");
    }

    public static final File getDrmFile(OfflineContent offlineContent) {
        offlineContent.getClass();
        return new File(getContentPath(offlineContent), ".drm");
    }

    /**
     * Example: root folder "/files/offline" and ID "abc" give "/files/offline/abc".
     */
    public static final String getContentPath(OfflineContent offlineContent) {
        offlineContent.getClass();
        String path = new File(offlineContent.getRootFolder(), offlineContent.getContentID()).getPath();
        path.getClass();
        return path;
    }

    /**
     * The thumbnail directory "thumb" holds thumb.vtt, resolved by getThumbnailVttFile below.
     */
    public static final File getThumbnailDir(OfflineContent offlineContent) {
        offlineContent.getClass();
        return new File(getContentPath(offlineContent), "thumb");
    }

    public static final File getThumbnailVttFile(OfflineContent offlineContent) {
        offlineContent.getClass();
        return new File(getThumbnailDir(offlineContent), "thumb.vtt");
    }
}
