/*
 * Converts PlayerConfig to and from a ten-element structure in which every element may be left
 * out. encode writes an element only when e returns true or when tq3.h, given the value and a
 * default built in place, returns false. deserialize fills each element it did not see with a
 * default built from the same constructor arguments. The readElements mask links the reading loop
 * to the default selection that follows it. NetworkConfig is not one of the ten elements.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.LicensingConfig;
import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.buffer.BufferConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.media.AdaptationConfig;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.ui.StyleConfig;

import unnamed.c72;
import unnamed.dm6;
import unnamed.dn7;
import unnamed.hi1;
import unnamed.i11;
import unnamed.j24;
import unnamed.k11;
import unnamed.n81;
import unnamed.o71;
import unnamed.s47;
import unnamed.tq3;
import unnamed.uf0;
import unnamed.um7;
import unnamed.w26;

public final class PlayerConfigSerializer implements j24 {
    public static final PlayerConfigSerializer INSTANCE = new PlayerConfigSerializer();
    private static final w26 descriptor;

    private PlayerConfigSerializer() {
    }

    @Override
    public PlayerConfig deserialize(hi1 decoder) {
        s47 descriptor = this.getDescriptor();
        i11 beginStructure = decoder.c(descriptor);
        boolean loop = true;
        int decodeElementIndex = 0;
        // bit mask of the elements read so far
        int readElements = 0;
        // Every local starts as null. An unread config is replaced by a default before the
        // constructor, but key has no default and stays null when index 0 is absent.
        String key = null;
        StyleConfig styleConfig = null;
        PlaybackConfig playbackConfig = null;
        LicensingConfig licensingConfig = null;
        AdvertisingConfig advertisingConfig = null;
        RemoteControlConfig remoteControlConfig = null;
        AdaptationConfig adaptationConfig = null;
        LiveConfig liveConfig = null;
        TweaksConfig tweaksConfig = null;
        BufferConfig bufferConfig = null;

        // Indices 0 to 9 follow the names registered in the static block, and each case sets bit 1
        // << index, so index 9 sets 512. Any other index except -1 calls uf0.g and returns null
        // before b.
        while (loop) {
            decodeElementIndex = beginStructure.i(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // The key is read through w with dn7.a. The nine config elements instead go
                    // through q with a new o71 built from their class.
                    key = (String) beginStructure.w(descriptor, 0, dn7.a, key);
                    readElements |= 1;
                    break;
                case 1:
                    styleConfig = (StyleConfig) beginStructure.q(descriptor, 1, new o71(dm6.a.b(StyleConfig.class), null, new j24[0]), styleConfig);
                    readElements |= 2;
                    break;
                case 2:
                    playbackConfig = (PlaybackConfig) beginStructure.q(descriptor, 2, new o71(dm6.a.b(PlaybackConfig.class), null, new j24[0]), playbackConfig);
                    readElements |= 4;
                    break;
                case 3:
                    licensingConfig = (LicensingConfig) beginStructure.q(descriptor, 3, new o71(dm6.a.b(LicensingConfig.class), null, new j24[0]), licensingConfig);
                    readElements |= 8;
                    break;
                case 4:
                    advertisingConfig = (AdvertisingConfig) beginStructure.q(descriptor, 4, new o71(dm6.a.b(AdvertisingConfig.class), null, new j24[0]), advertisingConfig);
                    readElements |= 16;
                    break;
                case 5:
                    remoteControlConfig = (RemoteControlConfig) beginStructure.q(descriptor, 5, new o71(dm6.a.b(RemoteControlConfig.class), null, new j24[0]), remoteControlConfig);
                    readElements |= 32;
                    break;
                case 6:
                    adaptationConfig = (AdaptationConfig) beginStructure.q(descriptor, 6, new o71(dm6.a.b(AdaptationConfig.class), null, new j24[0]), adaptationConfig);
                    readElements |= 64;
                    break;
                case 7:
                    liveConfig = (LiveConfig) beginStructure.q(descriptor, 7, new o71(dm6.a.b(LiveConfig.class), null, new j24[0]), liveConfig);
                    readElements |= 128;
                    break;
                case 8:
                    tweaksConfig = (TweaksConfig) beginStructure.q(descriptor, 8, new o71(dm6.a.b(TweaksConfig.class), null, new j24[0]), tweaksConfig);
                    readElements |= 256;
                    break;
                case 9:
                    bufferConfig = (BufferConfig) beginStructure.q(descriptor, 9, new o71(dm6.a.b(BufferConfig.class), null, new j24[0]), bufferConfig);
                    readElements |= 512;
                    break;
                default:
                    uf0.g(decodeElementIndex);
                    return null;
            }
        }

        // No required-element check follows, unlike the event serializers here. An input with no
        // elements yields a PlayerConfig with a null key and every config at its default.
        beginStructure.b(descriptor);
        // Each config is now chosen by its bit. For input holding only style and buffer,
        // readElements is 2 | 512 = 514. So 514 & 2 and 514 & 512 are non-zero and the decoded
        // objects are kept, while every other bit tests zero and that config gets the default
        // built on its line.
        StyleConfig style = (readElements & 2) == 0 ? new StyleConfig(false, null, null, null, false, null, 63, null) : styleConfig;
        PlaybackConfig playback = (readElements & 4) == 0 ? new PlaybackConfig(false, false, false, null, null, false, null, null, null, null, false, false, 4095, null) : playbackConfig;
        LicensingConfig licensing = (readElements & 8) == 0 ? new LicensingConfig(0, 1, null) : licensingConfig;
        AdvertisingConfig advertising = (readElements & 16) == 0 ? new AdvertisingConfig(null, null, null, null, 15, null) : advertisingConfig;
        RemoteControlConfig remoteControl = (readElements & 32) == 0 ? new RemoteControlConfig(null, null, false, false, false, false, null, 127, null) : remoteControlConfig;
        AdaptationConfig adaptation = (readElements & 64) == 0 ? new AdaptationConfig(null, 0, false, false, 0.0F, 31, null) : adaptationConfig;
        // the network config is not part of the serialized form and always takes its default
        NetworkConfig network = new NetworkConfig(null, null, 3, null);
        LiveConfig live = (readElements & 128) == 0 ? new LiveConfig(null, null, 0.0, 0.0, 15, null) : liveConfig;
        TweaksConfig tweaks = (readElements & 256) == 0 ? new TweaksConfig(0.0, 0, false, null, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, false, null, null, null, false, false, null, false, 1073741823, null) : tweaksConfig;
        BufferConfig buffer = (readElements & 512) == 0 ? new BufferConfig(null, 0.0, 0.0, 7, null) : bufferConfig;
        // Arguments follow the constructor's order, with network placed between adaptation and
        // live even though it has no element index.
        return new PlayerConfig(key, style, playback, licensing, advertising, remoteControl, adaptation, network, live, tweaks, buffer);
    }

    @Override
    public s47 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(c72 encoder, Object obj) {
        this.encode(encoder, (PlayerConfig) obj);
    }

    /**
     * Elements are written in index order 0 to 9, and each check builds a new default object to
     * compare against. These defaults use the same constructor arguments that deserialize
     * substitutes for an absent element, and the two places must be changed together.
     */
    public void encode(c72 encoder, PlayerConfig playerConfig) {
        s47 serialDescriptor = this.getDescriptor();
        k11 compositeEncoder = encoder.c(serialDescriptor);
        // The key has no default object to compare with. It is skipped only when e returns false
        // and the key is null, and deserialize then leaves the key null.
        if (compositeEncoder.e(serialDescriptor) || playerConfig.getKey() != null) {
            compositeEncoder.p(serialDescriptor, 0, dn7.a, playerConfig.getKey());
        }

        if (compositeEncoder.e(serialDescriptor) || !tq3.h(playerConfig.getStyleConfig(), new StyleConfig(false, null, null, null, false, null, 63, null))) {
            ((um7) compositeEncoder).z(serialDescriptor, 1, new o71(dm6.a.b(StyleConfig.class), null, new j24[0]), playerConfig.getStyleConfig());
        }

        if (compositeEncoder.e(serialDescriptor) || !tq3.h(playerConfig.getPlaybackConfig(), new PlaybackConfig(false, false, false, null, null, false, null, null, null, null, false, false, 4095, null))) {
            ((um7) compositeEncoder).z(serialDescriptor, 2, new o71(dm6.a.b(PlaybackConfig.class), null, new j24[0]), playerConfig.getPlaybackConfig());
        }

        if (compositeEncoder.e(serialDescriptor) || !tq3.h(playerConfig.getLicensingConfig(), new LicensingConfig(0, 1, null))) {
            ((um7) compositeEncoder).z(serialDescriptor, 3, new o71(dm6.a.b(LicensingConfig.class), null, new j24[0]), playerConfig.getLicensingConfig());
        }

        if (compositeEncoder.e(serialDescriptor) || !tq3.h(playerConfig.getAdvertisingConfig(), new AdvertisingConfig(null, null, null, null, 15, null))) {
            ((um7) compositeEncoder).z(serialDescriptor, 4, new o71(dm6.a.b(AdvertisingConfig.class), null, new j24[0]), playerConfig.getAdvertisingConfig());
        }

        if (compositeEncoder.e(serialDescriptor) || !tq3.h(playerConfig.getRemoteControlConfig(), new RemoteControlConfig(null, null, false, false, false, false, null, 127, null))) {
            ((um7) compositeEncoder).z(serialDescriptor, 5, new o71(dm6.a.b(RemoteControlConfig.class), null, new j24[0]), playerConfig.getRemoteControlConfig());
        }

        if (compositeEncoder.e(serialDescriptor) || !tq3.h(playerConfig.getAdaptationConfig(), new AdaptationConfig(null, 0, false, false, 0.0F, 31, null))) {
            ((um7) compositeEncoder).z(serialDescriptor, 6, new o71(dm6.a.b(AdaptationConfig.class), null, new j24[0]), playerConfig.getAdaptationConfig());
        }

        if (compositeEncoder.e(serialDescriptor) || !tq3.h(playerConfig.getLiveConfig(), new LiveConfig(null, null, 0.0, 0.0, 15, null))) {
            ((um7) compositeEncoder).z(serialDescriptor, 7, new o71(dm6.a.b(LiveConfig.class), null, new j24[0]), playerConfig.getLiveConfig());
        }

        // The TweaksConfig default has the longest argument list, and it must stay identical to
        // the one built in deserialize.
        if (compositeEncoder.e(serialDescriptor) || !tq3.h(playerConfig.getTweaksConfig(), new TweaksConfig(0.0, 0, false, null, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, false, null, null, null, false, false, null, false, 1073741823, null))) {
            ((um7) compositeEncoder).z(serialDescriptor, 8, new o71(dm6.a.b(TweaksConfig.class), null, new j24[0]), playerConfig.getTweaksConfig());
        }

        if (compositeEncoder.e(serialDescriptor) || !tq3.h(playerConfig.getBufferConfig(), new BufferConfig(null, 0.0, 0.0, 7, null))) {
            ((um7) compositeEncoder).z(serialDescriptor, 9, new o71(dm6.a.b(BufferConfig.class), null, new j24[0]), playerConfig.getBufferConfig());
        }

        // b closes the structure whatever subset of elements was written, including none.
        compositeEncoder.b(serialDescriptor);
    }

    static {
        // All ten names are flagged true, whereas every element in the event descriptors, whose
        // deserializers require each element, is flagged false. Registration order fixes the
        // indices, so key is 0, remotecontrol is 5 and buffer is 9.
        w26 serialDescriptor = n81.n("com.bitmovin.player.api.PlayerConfig", null, 10, "key", true);
        serialDescriptor.k("style", true);
        serialDescriptor.k("playback", true);
        serialDescriptor.k("licensing", true);
        serialDescriptor.k("advertising", true);
        serialDescriptor.k("remotecontrol", true);
        serialDescriptor.k("adaptation", true);
        serialDescriptor.k("live", true);
        serialDescriptor.k("tweaks", true);
        serialDescriptor.k("buffer", true);
        descriptor = serialDescriptor;
    }
}
