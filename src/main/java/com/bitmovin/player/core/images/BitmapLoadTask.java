/*
 * Decodes one bitmap off the main thread from the first path passed to execute: HTTP or HTTPS URLs
 * are read through a URL connection, any other path is opened from the asset manager given to the
 * constructor, and any failure gives null.
 */
package com.bitmovin.player.core.images;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.webkit.URLUtil;

import java.net.URL;

public abstract class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {
    private final AssetManager assets;

    public BitmapLoadTask(AssetManager assetManager) {
        this.assets = assetManager;
    }

    @Override // android.os.AsyncTask
    public Bitmap doInBackground(String[] paths) {
        if (paths[0] == null) {
            return null;
        }
        try {
            return URLUtil.isNetworkUrl(paths[0]) ? BitmapFactory.decodeStream(new URL(paths[0]).openConnection().getInputStream()) : BitmapFactory.decodeStream(this.assets.open(paths[0]));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
