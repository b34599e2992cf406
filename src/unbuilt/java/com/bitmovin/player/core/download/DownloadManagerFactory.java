/*
 * Null-checks each argument and returns a new DownloadManager built from them, passing the three
 * files on in the same order.
 */
package com.bitmovin.player.core.download;

import android.content.Context;

import java.io.File;

import unnamed.ty1;
import unnamed.ur8;

public abstract class DownloadManagerFactory {
    public static final DownloadManager createDownloadManager(Context context, ur8 downloadIndex, ty1 downloaderFactory, File firstStoreFile, File secondStoreFile, File thirdStoreFile) {
        context.getClass();
        downloadIndex.getClass();
        downloaderFactory.getClass();
        firstStoreFile.getClass();
        secondStoreFile.getClass();
        thirdStoreFile.getClass();
        return new DownloadManager(context, downloadIndex, downloaderFactory, firstStoreFile, secondStoreFile, thirdStoreFile);
    }
}
