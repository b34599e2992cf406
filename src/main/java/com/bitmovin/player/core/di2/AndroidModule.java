/*
 * Supplies Android platform objects taken from a Context: its assets, its main Looper and a
 * private preferences file. It also makes a Handler bound to whichever Looper is passed in.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

public final class AndroidModule {
    public final AssetManager provideAssetManager(Context context) {
        return context.getAssets();
    }

    public final Looper provideMainLooper(Context context) {
        return context.getMainLooper();
    }

    public final SharedPreferences provideSharedPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, and the same name opens the same preferences file on
        // every call.
        return context.getSharedPreferences("026433e40b436a8d1b14695e0579aa1b", 0);
    }

    public final Handler createHandler(Looper mainLooper) {
        return new Handler(mainLooper);
    }
}
