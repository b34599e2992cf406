/*
 * Exposes the ViewGroupHolder held by an AdsLoaderModule, read from the same module on every
 * get(). Unlike AdvertisingConfigProvider2, it returns the module's holder rather than a new empty
 * one.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads2.ViewGroupHolder;

import unnamed.gf2;

public final class SessionProviderFactory implements gf2<ViewGroupHolder> {
    private final AdsLoaderModule component;

    public SessionProviderFactory(AdsLoaderModule component) {
        this.component = component;
    }

    public static ViewGroupHolder provideSession(AdsLoaderModule component) {
        return component.getViewGroupHolder();
    }

    @Override
    public ViewGroupHolder get() {
        return provideSession(this.component);
    }

    public static SessionProviderFactory create(AdsLoaderModule component) {
        return new SessionProviderFactory(component);
    }
}
