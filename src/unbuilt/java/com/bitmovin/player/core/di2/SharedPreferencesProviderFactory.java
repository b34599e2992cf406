/*
 * Provides the private SharedPreferences file that AndroidModule opens for a Context. Each get()
 * fetches the Context from its gc6 provider and looks the file up again by name.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class SharedPreferencesProviderFactory implements gf2<SharedPreferences> {
    private final AndroidModule module;
    private final gc6<Context> contextProvider;

    public SharedPreferencesProviderFactory(AndroidModule androidModule, gc6<Context> contextProvider) {
        this.module = androidModule;
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesProviderFactory create(AndroidModule androidModule, gc6<Context> contextProvider) {
        return new SharedPreferencesProviderFactory(androidModule, contextProvider);
    }

    /**
     * Android returns the same SharedPreferences object for the same name within a process.
     * Repeated calls therefore share one store and its edits, even though a lookup happens each
     * time.
     */
    public static SharedPreferences provideSharedPreferences(AndroidModule androidModule, Context context) {
        SharedPreferences provideSharedPreferences = androidModule.provideSharedPreferences(context);
        dd0.j(provideSharedPreferences);
        return provideSharedPreferences;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(this.module, this.contextProvider.get());
    }
}
