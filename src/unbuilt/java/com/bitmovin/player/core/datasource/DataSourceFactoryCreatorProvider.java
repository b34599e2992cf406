/*
 * Supplies DataSourceFactoryCreator instances built from three dependency providers: one for the
 * context, one for the AppInfo and one for the BandwidthMeterFactory. Nothing is resolved in the
 * constructor; each get call fetches all three dependencies again and returns a new creator.
 */
package com.bitmovin.player.core.datasource;

import android.content.Context;

import com.bitmovin.player.core.http.BandwidthMeterFactory;
import com.bitmovin.player.core.playback.AppInfo;

import unnamed.DependencyProvider;
import unnamed.Supplier;

public final class DataSourceFactoryCreatorProvider implements Supplier {
    private final DependencyProvider contextProvider;
    private final DependencyProvider configProvider;
    private final DependencyProvider sourceFactoryProvider;

    public DataSourceFactoryCreatorProvider(DependencyProvider contextProvider, DependencyProvider configProvider, DependencyProvider sourceFactoryProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.sourceFactoryProvider = sourceFactoryProvider;
    }

    @Override
    public DataSourceFactoryCreator get() {
        return createInstance(
                (Context) contextProvider.get(),
                (AppInfo) configProvider.get(),
                (BandwidthMeterFactory) sourceFactoryProvider.get()
        );
    }

    public static DataSourceFactoryCreatorProvider create(DependencyProvider contextProvider, DependencyProvider configProvider, DependencyProvider sourceFactoryProvider) {
        return new DataSourceFactoryCreatorProvider(contextProvider, configProvider, sourceFactoryProvider);
    }

    /**
     * Static construction path that needs no provider instance; get uses it too.
     */
    public static DataSourceFactoryCreator createInstance(Context context, AppInfo configProvider, BandwidthMeterFactory sourceFactoryProvider) {
        return new DataSourceFactoryCreator(context, configProvider, sourceFactoryProvider);
    }
}
