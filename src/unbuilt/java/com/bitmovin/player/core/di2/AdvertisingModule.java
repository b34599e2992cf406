/*
 * Static factories for advertising objects: an ads config built from a PlayerConfig, an empty
 * ViewGroupHolder, an ads loader factory and a session component. Each method builds a new object
 * per call and keeps no state. The provider factories in this package reach them through the
 * shared Companion instance.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.core.ads2.AdEventListener;
import com.bitmovin.player.core.ads2.AdsConfigProvider;
import com.bitmovin.player.core.ads.DefaultSessionComponent;
import com.bitmovin.player.core.ads.SessionComponent;
import com.bitmovin.player.core.ads2.ViewGroupHolder;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.ads5.AdsLoaderFactory;
import com.bitmovin.player.core.ima.DefaultAdsLoaderFactory;
import com.bitmovin.player.core.ads5.ImaFactory;
import com.bitmovin.player.core.ads5.InternalImaConfigMapper;
import com.bitmovin.player.core.store.Store;

import unnamed.al1;

public abstract class AdvertisingModule {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes an unused al1 argument and only delegates to the private constructor. The static
         * Companion field is created with null.
         */
        public Companion(al1 marker) {
            this();
        }

        public final AdsConfigProvider createAdvertisingConfig(PlayerConfig playerConfig) {
            AdvertisingConfig advertisingConfig = playerConfig.getAdvertisingConfig();
            // The companion ad containers and the mapped IMA settings come from the advertising
            // config, while the discard-while-casting flag comes from the tweaks config.
            return new AdsConfigProvider(advertisingConfig.getCompanionAdContainers(), playerConfig.getTweaksConfig().getDiscardAdsWhileCasting(), InternalImaConfigMapper.toInternalImaConfig(advertisingConfig));
        }

        public final ViewGroupHolder createEmptyAdvertising() {
            // No view group is attached, so the holder starts with null.
            return new ViewGroupHolder(null);
        }

        public final AdsLoaderFactory createPlayerImpl(Context context, EventEmitter2 eventEmitter2, AdsConfigProvider adsConfigProvider, ImaFactory imaFactory, PlayerConfig playerConfig) {
            return new DefaultAdsLoaderFactory(context, eventEmitter2, adsConfigProvider, imaFactory, playerConfig);
        }

        public final SessionComponent createSessionComponent(Context context, PlayerConfig playerConfig, Store store, AdEventListener adEventListener) {
            return new DefaultSessionComponent(context, playerConfig, store, adEventListener);
        }
    }
}
