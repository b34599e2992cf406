/*
 * Builds one serialization module for the player's events and API types and installs it on the
 * ModuleConfigurator passed to invoke. A new SerializersModuleBuilder first gets contextual
 * entries, each pairing a concrete class with the object passed beside it. The classes run from
 * PlayerEvent and SourceEvent subclasses through configuration, track, advertising and metadata
 * types to Android's Uri and Bitmap. Subtype registrations follow, under bases such as
 * Metadata.Entry, DeviceDescription, AdData, VastAdData, SourceConfig and Quality, partly through
 * b.a and partly through explicit loops over class and serializer pairs. Only after every entry is
 * added is the module built and set on the configurator, and then configureEncoding,
 * configureDecoding and configureOutput are called in that order. The builder is local to each
 * call, so repeated calls produce separate modules.
 */
package com.bitmovin.player.core.eventmapping;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.api.LicensingConfig;
import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdBreakConfig;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdData;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagConfig;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.advertising.LinearAd;
import com.bitmovin.player.api.advertising.LinearAdUiConfig;
import com.bitmovin.player.api.advertising.OverlayAd;
import com.bitmovin.player.api.advertising.ima.ImaAdBreak;
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig;
import com.bitmovin.player.api.advertising.ima.ImaAdTagConfig;
import com.bitmovin.player.api.advertising.vast.AdSurvey;
import com.bitmovin.player.api.advertising.vast.AdSystem;
import com.bitmovin.player.api.advertising.vast.Advertiser;
import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.UniversalAdId;
import com.bitmovin.player.api.advertising.vast.VastAdData;
import com.bitmovin.player.api.buffer.BufferConfig;
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.event.data.AnalyticsLicenseData;
import com.bitmovin.player.api.event.data.CastPayload;
import com.bitmovin.player.api.event.data.SeekPosition;
import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;
import com.bitmovin.player.api.media.AdaptationConfig;
import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;
import com.bitmovin.player.api.metadata.emsg.EventMessage;
import com.bitmovin.player.api.metadata.id3.ApicFrame;
import com.bitmovin.player.api.metadata.id3.BinaryFrame;
import com.bitmovin.player.api.metadata.id3.ChapterFrame;
import com.bitmovin.player.api.metadata.id3.ChapterTocFrame;
import com.bitmovin.player.api.metadata.id3.CommentFrame;
import com.bitmovin.player.api.metadata.id3.GeobFrame;
import com.bitmovin.player.api.metadata.id3.Id3Frame;
import com.bitmovin.player.api.metadata.id3.PrivFrame;
import com.bitmovin.player.api.metadata.id3.TextInformationFrame;
import com.bitmovin.player.api.metadata.id3.UrlLinkFrame;
import com.bitmovin.player.api.metadata.scte.ScteMessage;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.ui.StyleConfig;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.serialization.A;
import com.bitmovin.player.core.serialization.A0;
import com.bitmovin.player.core.serialization.A1;
import com.bitmovin.player.core.serialization.A2;
import com.bitmovin.player.core.serialization.B2;
import com.bitmovin.player.core.serialization.C;
import com.bitmovin.player.core.serialization.C0;
import com.bitmovin.player.core.serialization.C1;
import com.bitmovin.player.core.serialization.C2;
import com.bitmovin.player.core.serialization.D;
import com.bitmovin.player.core.serialization.D0;
import com.bitmovin.player.core.serialization.D2;
import com.bitmovin.player.core.serialization.E;
import com.bitmovin.player.core.serialization.F;
import com.bitmovin.player.core.serialization.F0;
import com.bitmovin.player.core.serialization.F1;
import com.bitmovin.player.core.serialization.F2;
import com.bitmovin.player.core.serialization.G;
import com.bitmovin.player.core.serialization.G1;
import com.bitmovin.player.core.serialization.G2;
import com.bitmovin.player.core.serialization.H;
import com.bitmovin.player.core.serialization.H0;
import com.bitmovin.player.core.serialization.H1;
import com.bitmovin.player.core.serialization.H2;
import com.bitmovin.player.core.serialization.I;
import com.bitmovin.player.core.serialization.I0;
import com.bitmovin.player.core.serialization.I1;
import com.bitmovin.player.core.serialization.J;
import com.bitmovin.player.core.serialization.J1;
import com.bitmovin.player.core.serialization.J2;
import com.bitmovin.player.core.serialization.K;
import com.bitmovin.player.core.serialization.K0;
import com.bitmovin.player.core.serialization.K1;
import com.bitmovin.player.core.serialization.L;
import com.bitmovin.player.core.serialization.L1;
import com.bitmovin.player.core.serialization.L2;
import com.bitmovin.player.core.serialization.M;
import com.bitmovin.player.core.serialization.M0;
import com.bitmovin.player.core.serialization.M1;
import com.bitmovin.player.core.serialization.N;
import com.bitmovin.player.core.serialization.N0;
import com.bitmovin.player.core.serialization.N2;
import com.bitmovin.player.core.serialization.O;
import com.bitmovin.player.core.serialization.O0;
import com.bitmovin.player.core.serialization.O1;
import com.bitmovin.player.core.serialization.O2;
import com.bitmovin.player.core.serialization.P;
import com.bitmovin.player.core.serialization.P0;
import com.bitmovin.player.core.serialization.P1;
import com.bitmovin.player.core.serialization.P2;
import com.bitmovin.player.core.serialization.R1;
import com.bitmovin.player.core.serialization.R2;
import com.bitmovin.player.core.serialization.S;
import com.bitmovin.player.core.serialization.S1;
import com.bitmovin.player.core.serialization.S2;
import com.bitmovin.player.core.serialization.T;
import com.bitmovin.player.core.serialization.T0;
import com.bitmovin.player.core.serialization.T1;
import com.bitmovin.player.core.serialization.T2;
import com.bitmovin.player.core.serialization.U0;
import com.bitmovin.player.core.serialization.U2;
import com.bitmovin.player.core.serialization.V;
import com.bitmovin.player.core.serialization.V0;
import com.bitmovin.player.core.serialization.V1;
import com.bitmovin.player.core.serialization.V2;
import com.bitmovin.player.core.serialization.W;
import com.bitmovin.player.core.serialization.W0;
import com.bitmovin.player.core.serialization.W1;
import com.bitmovin.player.core.serialization.W2;
import com.bitmovin.player.core.serialization.X0;
import com.bitmovin.player.core.serialization.Y;
import com.bitmovin.player.core.serialization.Y0;
import com.bitmovin.player.core.serialization.Y1;
import com.bitmovin.player.core.serialization.Z;
import com.bitmovin.player.core.serialization.Z1;
import com.bitmovin.player.core.serialization.a1;
import com.bitmovin.player.core.serialization.a3;
import com.bitmovin.player.core.serialization.b0;
import com.bitmovin.player.core.serialization.b1;
import com.bitmovin.player.core.serialization.b3;
import com.bitmovin.player.core.serialization.c;
import com.bitmovin.player.core.serialization.c0;
import com.bitmovin.player.core.serialization.c1;
import com.bitmovin.player.core.serialization.c2;
import com.bitmovin.player.core.serialization.c3;
import com.bitmovin.player.core.serialization.d0;
import com.bitmovin.player.core.serialization.d1;
import com.bitmovin.player.core.serialization.d3;
import com.bitmovin.player.core.serialization.e;
import com.bitmovin.player.core.serialization.e0;
import com.bitmovin.player.core.serialization.e1;
import com.bitmovin.player.core.serialization.e2;
import com.bitmovin.player.core.serialization.e3;
import com.bitmovin.player.core.serialization.f0;
import com.bitmovin.player.core.serialization.f2;
import com.bitmovin.player.core.serialization.f3;
import com.bitmovin.player.core.serialization.g;
import com.bitmovin.player.core.serialization.g0;
import com.bitmovin.player.core.serialization.g2;
import com.bitmovin.player.core.serialization.g3;
import com.bitmovin.player.core.serialization.h;
import com.bitmovin.player.core.serialization.h0;
import com.bitmovin.player.core.serialization.h1;
import com.bitmovin.player.core.serialization.h3;
import com.bitmovin.player.core.serialization.i0;
import com.bitmovin.player.core.serialization.i1;
import com.bitmovin.player.core.serialization.i2;
import com.bitmovin.player.core.serialization.i3;
import com.bitmovin.player.core.serialization.j;
import com.bitmovin.player.core.serialization.j0;
import com.bitmovin.player.core.serialization.j2;
import com.bitmovin.player.core.serialization.k;
import com.bitmovin.player.core.serialization.k0;
import com.bitmovin.player.core.serialization.k1;
import com.bitmovin.player.core.serialization.k3;
import com.bitmovin.player.core.serialization.l;
import com.bitmovin.player.core.serialization.l0;
import com.bitmovin.player.core.serialization.l1;
import com.bitmovin.player.core.serialization.l3;
import com.bitmovin.player.core.serialization.m;
import com.bitmovin.player.core.serialization.m3;
import com.bitmovin.player.core.serialization.n;
import com.bitmovin.player.core.serialization.n0;
import com.bitmovin.player.core.serialization.n1;
import com.bitmovin.player.core.serialization.n3;
import com.bitmovin.player.core.serialization.o;
import com.bitmovin.player.core.serialization.o1;
import com.bitmovin.player.core.serialization.o2;
import com.bitmovin.player.core.serialization.o3;
import com.bitmovin.player.core.serialization.p;
import com.bitmovin.player.core.serialization.p1;
import com.bitmovin.player.core.serialization.p2;
import com.bitmovin.player.core.serialization.q;
import com.bitmovin.player.core.serialization.q0;
import com.bitmovin.player.core.serialization.q1;
import com.bitmovin.player.core.serialization.r;
import com.bitmovin.player.core.serialization.r1;
import com.bitmovin.player.core.serialization.r2;
import com.bitmovin.player.core.serialization.s;
import com.bitmovin.player.core.serialization.s0;
import com.bitmovin.player.core.serialization.s1;
import com.bitmovin.player.core.serialization.t;
import com.bitmovin.player.core.serialization.t0;
import com.bitmovin.player.core.serialization.t1;
import com.bitmovin.player.core.serialization.u;
import com.bitmovin.player.core.serialization.u1;
import com.bitmovin.player.core.serialization.u2;
import com.bitmovin.player.core.serialization.v;
import com.bitmovin.player.core.serialization.v1;
import com.bitmovin.player.core.serialization.v2;
import com.bitmovin.player.core.serialization.w;
import com.bitmovin.player.core.serialization.w0;
import com.bitmovin.player.core.serialization.w1;
import com.bitmovin.player.core.serialization.w2;
import com.bitmovin.player.core.serialization.x;
import com.bitmovin.player.core.serialization.x0;
import com.bitmovin.player.core.serialization.x2;
import com.bitmovin.player.core.serialization.y1;
import com.bitmovin.player.core.serialization.y2;
import com.bitmovin.player.core.serialization.z;
import com.bitmovin.player.core.serialization.z0;
import com.bitmovin.player.core.serialization.z2;
import com.bitmovin.player.core.ads5.d;
import com.bitmovin.player.core.ads5.i;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.Function1;
import unnamed.KClass;
import unnamed.KSerializer;
import unnamed.Lambda;
import unnamed.ModuleConfigurator;
import unnamed.Pair;
import unnamed.PolymorphicModuleBuilder;
import unnamed.PolymorphicSerializer;
import unnamed.Reflection;
import unnamed.SerializersModuleBuilder;
import unnamed.Unit;

/**
 * A Function1 over ModuleConfigurator that keeps no fields, so one shared INSTANCE can be handed
 * to any caller that expects a one-argument configuration block. Every value the work touches is
 * created inside invoke, so reusing the instance carries nothing from one call to the next.
 */
final class EventSerializersConfigurator extends Lambda implements Function1 {
    /**
     * The single instance callers use. Because the class holds no state, each use builds its
     * module from scratch out of locals in invoke.
     */
    public static final EventSerializersConfigurator INSTANCE = new EventSerializersConfigurator();

    /**
     * The argument 1 given to Lambda matches the single parameter of Function1's invoke, which
     * both invoke overloads below accept.
     */
    public EventSerializersConfigurator() {
        super(1);
    }

    /**
     * Does all the work. The configurator must not be null. Every registration has to come before
     * the single construct.build() near the end, because that is where the collected entries
     * become the module handed to the configurator. The method returns nothing; the untyped
     * overload supplies the Unit result for Function1 callers.
     */
    public final void invoke(ModuleConfigurator create) {
        // Calling getClass() on the parameter acts as a null check. A null configurator throws
        // NullPointerException here, before any builder exists, rather than later at setModule
        // after all the registration work.
        create.getClass();
        // Builder owned by this call. Every contextual entry, subclass registration and
        // polymorphic entry below is written into it, and the configurator sees none of it until
        // the build and setModule at the end.
        SerializersModuleBuilder construct = new SerializersModuleBuilder();
        // Contextual serializers for the concrete player events
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdBreakStarted.class), c.a);
        // The simple name b0 refers to the imported com.bitmovin.player.core.serialization.b0,
        // which is paired with CastAvailable further down. The object for AdBreakFinished comes
        // from com.bitmovin.player.core.b0 and therefore has to be written with its full name.
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdBreakFinished.class), com.bitmovin.player.core.b0.b.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdError.class), g.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdStarted.class), r.a);
        // AdClicked is placed between AdStarted and AdFinished rather than in name order. Order
        // within this list carries no pairing meaning; each entry stands on its own class literal
        // and object.
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdClicked.class), e.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdFinished.class), h.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdLinearityChanged.class), k.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdManifestLoad.class), l.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdManifestLoaded.class), m.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdQuartile.class), n.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdScheduled.class), o.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdSkipped.class), p.a);
        // AudioPlaybackQualityChanged is a PlayerEvent and takes F.a. The SourceEvent classes
        // AudioQualityChanged and AudioDownloadQualityChanged further down are different classes
        // with their own objects, I.a and E.a.
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AudioPlaybackQualityChanged.class), F.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastAvailable.class), b0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastPaused.class), c0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastPlaybackFinished.class), e0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastPlaying.class), f0.a);
        // CastStarted and CastStart differ only by their ending and are listed in that order. Keep
        // CastStarted with h0.a and CastStart with g0.a, here and in the subtype block, so the two
        // pairings are not swapped.
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastStarted.class), h0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastStart.class), g0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastStopped.class), i0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastTimeUpdated.class), j0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastWaitingForDevice.class), k0.a);
        // CueEnter and CueExit use t0.a and w0.a. They appear in the subtype block with those same
        // objects and with Event and PlayerEvent as bases.
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CueEnter.class), t0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CueExit.class), w0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Destroy.class), N0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.DroppedVideoFrames.class), V0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.DvrWindowExceeded.class), X0.a);
        // PlayerEvent.Error and PlayerEvent.Warning share their simple names with
        // SourceEvent.Error and SourceEvent.Warning below. The outer class in the literal decides
        // the key, so the player pair keeps O1.a and P1.a and the source pair keeps o2.a and p2.a.
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Error.class), O1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Warning.class), P1.a);
        // FullscreenEnabled, FullscreenDisabled, FullscreenEnter and FullscreenExit are four
        // distinct classes with four distinct objects (b1.a, a1.a, c1.a, d1.a). Editing one of
        // them leaves the other three untouched.
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenEnabled.class), b1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenDisabled.class), a1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenEnter.class), c1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenExit.class), d1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Impression.class), h1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.LicenseValidated.class), k1.a);
        // PlayerEvent.Metadata, with u1.a, is not the top-level Metadata class registered later
        // with w1.a, and not SourceEvent.MetadataParsed with v1.a. The nesting in each literal
        // keeps the three keys apart.
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Metadata.class), u1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Muted.class), A1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureAvailabilityChanged.class), G1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureEnter.class), H1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureExit.class), I1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.PlaybackFinished.class), L1.a);
        // Active takes its object from com.bitmovin.player.core.b0 under its full name, for the
        // same reason as AdBreakFinished above: the bare b0 is already bound by the serialization
        // import.
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Active.class), com.bitmovin.player.core.b0.a.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Inactive.class), i1.a);
        // SourceAdded and SourceRemoved are nested in PlayerEvent, not SourceEvent. In the subtype
        // block they are therefore passed with Event and PlayerEvent, like the other player
        // events.
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.SourceAdded.class), i2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.SourceRemoved.class), r2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Play.class), J1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Playing.class), R1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Paused.class), F1.a);
        // PlaylistTransition takes S1.a. Ready and RenderFirstFrame follow with V1.a and Y1.a, and
        // the subtype block repeats these exact pairings.
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.PlaylistTransition.class), S1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Ready.class), V1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.RenderFirstFrame.class), Y1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Seek.class), f2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Seeked.class), g2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.StallEnded.class), u2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.StallStarted.class), v2.a);
        // TimeChanged, TimeShift and TimeShifted take N2.a, O2.a and P2.a. TimeShift and
        // TimeShifted differ only by a suffix, so check the pairing when touching either line.
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.TimeChanged.class), N2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.TimeShift.class), O2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.TimeShifted.class), P2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Unmuted.class), U2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.VideoPlaybackQualityChanged.class), b3.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.VideoSizeChanged.class), h3.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.VrStereoChanged.class), l3.a);
        // VrViewingDirectionChanged takes n3.a and VrViewingDirectionChange takes m3.a. The two
        // names differ by one letter and both are registered, each with its own object.
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.VrViewingDirectionChanged.class), n3.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.VrViewingDirectionChange.class), m3.a);
        // ScalingModeChanged is the last PlayerEvent entry. The SourceEvent entries begin on the
        // next line and keep the same one-class, one-object pattern.
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.ScalingModeChanged.class), Z1.a);
        // AudioAdded and AudioTrackAdded are separate SourceEvent classes with separate objects,
        // C.a and M.a. The same split runs through the changed and removed variants: AudioChanged
        // with D.a and AudioTrackChanged with N.a, AudioRemoved with L.a and AudioTrackRemoved
        // with O.a.
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioAdded.class), C.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackAdded.class), M.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackChanged.class), N.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioChanged.class), D.a);
        // AudioTracksChanged, plural, takes S.a and is distinct from the singular
        // AudioTrackChanged above.
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioTracksChanged.class), S.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioDownloadQualityChanged.class), E.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityChanged.class), I.a);
        // The audio quality events added, removed and plural changed take H.a, J.a and G.a. Their
        // video counterparts at the end of the list follow the same shape with d3.a, f3.a and
        // c3.a.
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityAdded.class), H.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityRemoved.class), J.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualitiesChanged.class), G.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioRemoved.class), L.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackRemoved.class), O.a);
        // DownloadFinished, DrmDataParsed and DurationChanged take P0.a, T0.a and W0.a. DrmData
        // itself, the payload class, is registered separately further down with U0.a.
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.DownloadFinished.class), P0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.DrmDataParsed.class), T0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.DurationChanged.class), W0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.Error.class), o2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.Warning.class), p2.a);
        // Load, Loaded and Unloaded take p1.a, q1.a and T2.a. Load and Loaded differ only by a
        // suffix, like TimeShift and TimeShifted above.
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.Load.class), p1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.Loaded.class), q1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.Unloaded.class), T2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.MetadataParsed.class), v1.a);
        // The subtitle events come in the same track and non-track pairs as the audio ones:
        // SubtitleTrackAdded with A2.a and SubtitleAdded with x2.a, SubtitleTrackChanged with B2.a
        // and SubtitleChanged with y2.a, SubtitleTrackRemoved with C2.a and SubtitleRemoved with
        // z2.a.
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackAdded.class), A2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleAdded.class), x2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackChanged.class), B2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleChanged.class), y2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackRemoved.class), C2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleRemoved.class), z2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTracksChanged.class), F2.a);
        // VideoDownloadQualityChanged takes a3.a and VideoQualityChanged takes e3.a. VideoQuality,
        // the payload class, has its own entry further down with g3.a.
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.VideoDownloadQualityChanged.class), a3.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityChanged.class), e3.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityAdded.class), d3.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityRemoved.class), f3.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualitiesChanged.class), c3.a);
        // The event base types are resolved polymorphically
        construct.contextual(Reflection.getOrCreateKotlinClass(Event.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Event.class)));
        // PlayerEvent and SourceEvent each get their own new PolymorphicSerializer, giving three
        // separate instances for the three base types instead of one shared object.
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(PlayerEvent.class)));
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(SourceEvent.class)));
        // com.bitmovin.player.core.l.k is written with its full name and takes M0.a. The same
        // class and object come back near the end, passed to b.a together with
        // com.bitmovin.player.core.playback.A and Source.
        construct.contextual(Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.l.k.class), M0.a);
        // Track and quality classes. VideoQuality's g3.a is the same reference later paired with
        // VideoQuality in the Quality loop, so the contextual path and the Quality-typed path use
        // one instance for that class.
        construct.contextual(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), D2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(MediaTrackRole.class), t1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(VideoQuality.class), g3.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(AudioTrack.class), P.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(Thumbnail.class), J2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(ViewingDirection.class), i3.a);
        // Configuration classes, from PlayerConfig to LowLatencySynchronizationConfig, are listed
        // in no particular order. SourceConfig and OfflineSourceConfig each get their own object,
        // and OfflineSourceConfig's C1.a is reused when that class is registered under
        // SourceConfig further down.
        construct.contextual(Reflection.getOrCreateKotlinClass(PlayerConfig.class), M1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SourceConfig.class), j2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(OfflineSourceConfig.class), C1.a);
        // AudioQuality's K.a is the same object placed in the Quality loop through the typed local
        // audioQualitySerializer, so both paths share it.
        construct.contextual(Reflection.getOrCreateKotlinClass(AudioQuality.class), K.a);
        // Android's Uri is registered only here and Bitmap only in its own line below. Neither
        // class appears in any subtype registration in this method.
        construct.contextual(Reflection.getOrCreateKotlinClass(Uri.class), V2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(StyleConfig.class), w2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PlaybackConfig.class), K1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(LicensingConfig.class), l1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(AdvertisingConfig.class), x.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(RemoteControlConfig.class), W1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(AdaptationConfig.class), v.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(LiveConfig.class), o1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(TweaksConfig.class), R2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(BufferConfig.class), Y.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(ThumbnailTrack.class), L2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(VrConfig.class), k3.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(AdItem.class), j.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(LowLatencyConfig.class), r1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(SynchronizationConfigEntry.class), G2.a);
        // DeviceDescription.ModelName with y1.a and DeviceName with O0.a also go into the
        // DeviceDescription loops below, which pass the same objects with DeviceDescription as the
        // base.
        construct.contextual(Reflection.getOrCreateKotlinClass(DeviceDescription.ModelName.class), y1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(DeviceDescription.DeviceName.class), O0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(BufferMediaTypeConfig.class), Z.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(VrViewingWindowConfig.class), o3.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(AdSource.class), q.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(LowLatencySynchronizationConfig.class), s1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(Bitmap.class), V.a);
        // SeekPosition is a payload class from the event data package and takes e2.a. It has no
        // subtype registration in this method.
        construct.contextual(Reflection.getOrCreateKotlinClass(SeekPosition.class), e2.a);
        // z0 and W supply their b member rather than a, unlike most entries. The same z0.b and W.b
        // are passed to b.a with AdBreak and AdConfig near the end, so a change to either member
        // name must be made in both places.
        construct.contextual(Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.f.a.class), z0.b);
        // Per the imports, d here and i a few lines down are com.bitmovin.player.core.ads5.d and
        // com.bitmovin.player.core.ads5.i, not classes from the serialization package. Every other
        // one- or two-letter class literal in this method is written with its full name.
        construct.contextual(Reflection.getOrCreateKotlinClass(d.class), F0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.c.g.class), W.b);
        // AdTag takes u.a. It is not among the classes passed to b.a or to the loops below.
        construct.contextual(Reflection.getOrCreateKotlinClass(AdTag.class), u.a);
        // com.bitmovin.player.core.f.b and com.bitmovin.player.core.g.e take A0.a and D0.a. Both
        // are passed first to b.a near the end with the same objects, where AdConfig is among the
        // classes beside them.
        construct.contextual(Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.f.b.class), A0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.g.e.class), D0.a);
        // ads5.i takes H0.a, the object that the AdData loop and the VastAdData loop below both
        // pair with ads5.i.
        construct.contextual(Reflection.getOrCreateKotlinClass(i.class), H0.a);
        // com.bitmovin.player.core.f.c and f.d take I0.a and K0.a. In the b.a calls later, f.c is
        // passed with Ad, LinearAd and com.bitmovin.player.core.f.e, and f.d with Ad and
        // OverlayAd.
        construct.contextual(Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.f.c.class), I0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.f.d.class), K0.a);
        // VAST types from the vast package: AdSystem, Advertiser, Creative, UniversalAdId and
        // AdSurvey, with t.a, w.a, s0.a, S2.a and s.a. None of them is passed to b.a or to the
        // loops.
        construct.contextual(Reflection.getOrCreateKotlinClass(AdSystem.class), t.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(Advertiser.class), w.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(AdvertisingConfig.class), x.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(Creative.class), s0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(UniversalAdId.class), S2.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(AdSurvey.class), s.a);
        // AnalyticsLicenseData and DrmData are payload classes from the event data and drm
        // packages, with z.a and U0.a.
        construct.contextual(Reflection.getOrCreateKotlinClass(AnalyticsLicenseData.class), z.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(DrmData.class), U0.a);
        // Seven ID3 frame classes (Apic, Binary, Chapter, ChapterToc, Comment, Geob and Priv)
        // appear here, together with DateRangeMetadata, EventMessage and ScteMessage, each with
        // the object it is given again below. TextInformationFrame and UrlLinkFrame are not in
        // this list and appear only in the b.a calls below.
        construct.contextual(Reflection.getOrCreateKotlinClass(ApicFrame.class), A.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(BinaryFrame.class), T.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(ChapterFrame.class), l0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(ChapterTocFrame.class), n0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(CommentFrame.class), q0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(DateRangeMetadata.class), x0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(EventMessage.class), Y0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(GeobFrame.class), e1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(PrivFrame.class), T1.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(ScteMessage.class), c2.a);
        // The top-level Metadata class takes w1.a. Its nested Entry type is not given a contextual
        // entry; it is used as a base in the registrations below.
        construct.contextual(Reflection.getOrCreateKotlinClass(Metadata.class), w1.a);
        // CastPayload takes d0.a. LinearAdUiConfig on the next line is the last contextual entry
        // before the subtype registrations start.
        construct.contextual(Reflection.getOrCreateKotlinClass(CastPayload.class), d0.a);
        construct.contextual(Reflection.getOrCreateKotlinClass(LinearAdUiConfig.class), n1.a);
        // Metadata entries that are not ID3 frames
        PolymorphicModuleBuilder polymorphic = new PolymorphicModuleBuilder(Reflection.getOrCreateKotlinClass(Metadata.Entry.class));
        // Each subclass call reuses the object its class got in the contextual list, x0.a, Y0.a
        // and c2.a, so both lookup paths share one instance per class.
        polymorphic.subclass(Reflection.getOrCreateKotlinClass(DateRangeMetadata.class), x0.a);
        polymorphic.subclass(Reflection.getOrCreateKotlinClass(EventMessage.class), Y0.a);
        polymorphic.subclass(Reflection.getOrCreateKotlinClass(ScteMessage.class), c2.a);
        polymorphic.buildTo(construct);
        // Each of these nine calls passes construct, an ID3 frame class, the object that frame
        // class uses elsewhere in this method, and then Metadata.Entry and Id3Frame as the
        // trailing class arguments.
        b.a(construct, Reflection.getOrCreateKotlinClass(ApicFrame.class), A.a, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(BinaryFrame.class), T.a, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(ChapterFrame.class), l0.a, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(ChapterTocFrame.class), n0.a, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(CommentFrame.class), q0.a, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(GeobFrame.class), e1.a, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PrivFrame.class), T1.a, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));
        // TextInformationFrame with H2.a and UrlLinkFrame with W2.a appear only in these two
        // calls, not in the contextual list above.
        b.a(construct, Reflection.getOrCreateKotlinClass(TextInformationFrame.class), H2.a, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(UrlLinkFrame.class), W2.a, Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));
        // DeviceDescription gets its nested classes through an explicit loop rather than b.a.
        // Class and object pairs are listed, then each pair is checked and passed to
        // registerPolymorphicSerializer with DeviceDescription as the base. With two pairs the
        // body runs twice: once for ModelName with y1.a, once for DeviceName with O0.a.
        KClass kClassClassOf = Reflection.getOrCreateKotlinClass(DeviceDescription.class);
        // Raw ArrayList of Pair. The loop casts first to KClass and second to KSerializer, so a
        // pair built the other way round fails with ClassCastException at the cast, before any
        // registration happens.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new Pair(Reflection.getOrCreateKotlinClass(DeviceDescription.ModelName.class), y1.a));
        arrayList.add(new Pair(Reflection.getOrCreateKotlinClass(DeviceDescription.DeviceName.class), O0.a));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Pair fields are read directly as first and second, then cast; the element type is
            // not checked when the list is filled.
            Pair position = (Pair) it.next();
            KClass kClass = (KClass) position.first;
            KSerializer serializer = (KSerializer) position.second;
            // The getClass() calls act as null checks. A Pair holding null for the class or the
            // serializer throws NullPointerException here, before registerPolymorphicSerializer is
            // reached.
            kClass.getClass();
            serializer.getClass();
            // Static call that takes the builder explicitly, followed by the base class fixed
            // before the loop, the subclass and its serializer, in that order.
            SerializersModuleBuilder.registerPolymorphicSerializer(construct, kClassClassOf, kClass, serializer);
        }
        // com.bitmovin.player.core.f.d is passed with Ad and OverlayAd, and f.c on the next line
        // with Ad, LinearAd and com.bitmovin.player.core.f.e. K0.a and I0.a are the same objects
        // as in their contextual entries.
        b.a(construct, Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.f.d.class), K0.a, Reflection.getOrCreateKotlinClass(Ad.class), Reflection.getOrCreateKotlinClass(OverlayAd.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.f.c.class), I0.a, Reflection.getOrCreateKotlinClass(Ad.class), Reflection.getOrCreateKotlinClass(LinearAd.class), Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.f.e.class));
        // com.bitmovin.player.core.f.a and com.bitmovin.player.core.c.g are both passed with
        // AdBreak and AdConfig, using their b members z0.b and W.b, as in the contextual list.
        b.a(construct, Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.f.a.class), z0.b, Reflection.getOrCreateKotlinClass(AdBreak.class), Reflection.getOrCreateKotlinClass(AdConfig.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.c.g.class), W.b, Reflection.getOrCreateKotlinClass(AdBreak.class), Reflection.getOrCreateKotlinClass(AdConfig.class));
        // The longest argument list: ads5.d with F0.a followed by eight classes, AdConfig,
        // AdBreak, AdTagConfig, AdBreakConfig, ImaAdTagConfig, ImaAdBreakConfig, ImaAdBreak and
        // com.bitmovin.player.core.g.e. The last of these is the class passed first two lines
        // further down.
        b.a(construct, Reflection.getOrCreateKotlinClass(d.class), F0.a, Reflection.getOrCreateKotlinClass(AdConfig.class), Reflection.getOrCreateKotlinClass(AdBreak.class), Reflection.getOrCreateKotlinClass(AdTagConfig.class), Reflection.getOrCreateKotlinClass(AdBreakConfig.class), Reflection.getOrCreateKotlinClass(ImaAdTagConfig.class), Reflection.getOrCreateKotlinClass(ImaAdBreakConfig.class), Reflection.getOrCreateKotlinClass(ImaAdBreak.class), Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.g.e.class));
        // com.bitmovin.player.core.f.b with A0.a is passed with AdConfig as its only trailing
        // class.
        b.a(construct, Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.f.b.class), A0.a, Reflection.getOrCreateKotlinClass(AdConfig.class));
        // com.bitmovin.player.core.g.e with D0.a is followed by AdConfig, AdTagConfig,
        // AdBreakConfig, ImaAdTagConfig, ImaAdBreakConfig and then its own class as the last
        // argument.
        b.a(construct, Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.g.e.class), D0.a, Reflection.getOrCreateKotlinClass(AdConfig.class), Reflection.getOrCreateKotlinClass(AdTagConfig.class), Reflection.getOrCreateKotlinClass(AdBreakConfig.class), Reflection.getOrCreateKotlinClass(ImaAdTagConfig.class), Reflection.getOrCreateKotlinClass(ImaAdBreakConfig.class), Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.g.e.class));
        // Single-pair loop: ads5.i with H0.a under AdData. The body runs once, with the same cast
        // and null checks as the DeviceDescription loop.
        KClass kClassClassOf2 = Reflection.getOrCreateKotlinClass(AdData.class);
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(new Pair(Reflection.getOrCreateKotlinClass(i.class), H0.a));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            Pair position2 = (Pair) it2.next();
            KClass kClass2 = (KClass) position2.first;
            KSerializer serializer2 = (KSerializer) position2.second;
            kClass2.getClass();
            serializer2.getClass();
            SerializersModuleBuilder.registerPolymorphicSerializer(construct, kClassClassOf2, kClass2, serializer2);
        }
        // The same ads5.i and H0.a pair, this time under VastAdData. One object thus serves the
        // contextual entry and both the AdData and VastAdData registrations.
        KClass kClassClassOf3 = Reflection.getOrCreateKotlinClass(VastAdData.class);
        ArrayList arrayList3 = new ArrayList();
        arrayList3.add(new Pair(Reflection.getOrCreateKotlinClass(i.class), H0.a));
        Iterator it3 = arrayList3.iterator();
        while (it3.hasNext()) {
            Pair position3 = (Pair) it3.next();
            KClass kClass3 = (KClass) position3.first;
            KSerializer serializer3 = (KSerializer) position3.second;
            kClass3.getClass();
            serializer3.getClass();
            SerializersModuleBuilder.registerPolymorphicSerializer(construct, kClassClassOf3, kClass3, serializer3);
        }
        // AdData is looked up again into a new local, and com.bitmovin.player.core.c.s with C0.a
        // is registered under it. Across the two AdData loops the base gets two subclasses, ads5.i
        // and c.s, and c.s has no contextual entry above.
        KClass kClassClassOf4 = Reflection.getOrCreateKotlinClass(AdData.class);
        ArrayList arrayList4 = new ArrayList();
        arrayList4.add(new Pair(Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.c.s.class), C0.a));
        Iterator it4 = arrayList4.iterator();
        while (it4.hasNext()) {
            Pair position4 = (Pair) it4.next();
            KClass kClass4 = (KClass) position4.first;
            KSerializer serializer4 = (KSerializer) position4.second;
            kClass4.getClass();
            serializer4.getClass();
            SerializersModuleBuilder.registerPolymorphicSerializer(construct, kClassClassOf4, kClass4, serializer4);
        }
        // com.bitmovin.player.core.l.k with M0.a is passed together with
        // com.bitmovin.player.core.playback.A and Source. The same object backs its contextual
        // entry.
        b.a(construct, Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.l.k.class), M0.a, Reflection.getOrCreateKotlinClass(com.bitmovin.player.core.playback.A.class), Reflection.getOrCreateKotlinClass(Source.class));
        // One pair under SourceConfig: OfflineSourceConfig with C1.a, the same object as its
        // contextual entry. The body runs once.
        KClass kClassClassOf5 = Reflection.getOrCreateKotlinClass(SourceConfig.class);
        ArrayList arrayList5 = new ArrayList();
        arrayList5.add(new Pair(Reflection.getOrCreateKotlinClass(OfflineSourceConfig.class), C1.a));
        Iterator it5 = arrayList5.iterator();
        while (it5.hasNext()) {
            Pair position5 = (Pair) it5.next();
            KClass kClass5 = (KClass) position5.first;
            KSerializer serializer5 = (KSerializer) position5.second;
            kClass5.getClass();
            serializer5.getClass();
            SerializersModuleBuilder.registerPolymorphicSerializer(construct, kClassClassOf5, kClass5, serializer5);
        }
        // Quality gets two subclasses in one loop. For example, the first pass registers
        // AudioQuality with K.a and the second registers VideoQuality with g3.a, both under
        // Quality.
        KClass kClassClassOf6 = Reflection.getOrCreateKotlinClass(Quality.class);
        ArrayList arrayList6 = new ArrayList();
        KClass kClassClassOf7 = Reflection.getOrCreateKotlinClass(AudioQuality.class);
        // The typed locals hold the same objects as the contextual entries for AudioQuality and
        // VideoQuality. The loop casts them back to KSerializer, so K and g3 must be assignable to
        // it or the cast throws.
        K audioQualitySerializer = K.a;
        arrayList6.add(new Pair(kClassClassOf7, audioQualitySerializer));
        KClass kClassClassOf8 = Reflection.getOrCreateKotlinClass(VideoQuality.class);
        g3 videoQualitySerializer = g3.a;
        arrayList6.add(new Pair(kClassClassOf8, videoQualitySerializer));
        Iterator it6 = arrayList6.iterator();
        while (it6.hasNext()) {
            Pair position6 = (Pair) it6.next();
            KClass kClass6 = (KClass) position6.first;
            KSerializer serializer6 = (KSerializer) position6.second;
            kClass6.getClass();
            serializer6.getClass();
            SerializersModuleBuilder.registerPolymorphicSerializer(construct, kClassClassOf6, kClass6, serializer6);
        }
        KClass kClassClassOf9 = Reflection.getOrCreateKotlinClass(DeviceDescription.class);
        ArrayList arrayList7 = new ArrayList();
        arrayList7.add(new Pair(Reflection.getOrCreateKotlinClass(DeviceDescription.ModelName.class), y1.a));
        arrayList7.add(new Pair(Reflection.getOrCreateKotlinClass(DeviceDescription.DeviceName.class), O0.a));
        Iterator it7 = arrayList7.iterator();
        while (it7.hasNext()) {
            Pair position7 = (Pair) it7.next();
            KClass kClass7 = (KClass) position7.first;
            KSerializer serializer7 = (KSerializer) position7.second;
            kClass7.getClass();
            serializer7.getClass();
            SerializersModuleBuilder.registerPolymorphicSerializer(construct, kClassClassOf9, kClass7, serializer7);
        }
        // Each concrete event is also a subtype of Event and of PlayerEvent or SourceEvent
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.AdBreakStarted.class), c.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.AdBreakFinished.class), com.bitmovin.player.core.b0.b.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.AdError.class), g.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.AdStarted.class), r.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.AdClicked.class), e.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.AdFinished.class), h.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.AdLinearityChanged.class), k.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.AdManifestLoad.class), l.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.AdManifestLoaded.class), m.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.AdQuartile.class), n.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.AdScheduled.class), o.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.AdSkipped.class), p.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.AudioPlaybackQualityChanged.class), F.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.CastAvailable.class), b0.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.CastPaused.class), c0.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.CastPlaybackFinished.class), e0.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.CastPlaying.class), f0.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.CastStarted.class), h0.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.CastStart.class), g0.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.CastStopped.class), i0.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.CastTimeUpdated.class), j0.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.CastWaitingForDevice.class), k0.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.CueEnter.class), t0.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.CueExit.class), w0.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.Destroy.class), N0.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.DroppedVideoFrames.class), V0.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.DvrWindowExceeded.class), X0.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.Error.class), O1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.Warning.class), P1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenEnabled.class), b1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenDisabled.class), a1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenEnter.class), c1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenExit.class), d1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.Impression.class), h1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.LicenseValidated.class), k1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.Metadata.class), u1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.Muted.class), A1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureAvailabilityChanged.class), G1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureEnter.class), H1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureExit.class), I1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.PlaybackFinished.class), L1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.Active.class), com.bitmovin.player.core.b0.a.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.Inactive.class), i1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.SourceAdded.class), i2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.SourceRemoved.class), r2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.Play.class), J1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.Playing.class), R1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.Paused.class), F1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.PlaylistTransition.class), S1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.Ready.class), V1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.RenderFirstFrame.class), Y1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.Seek.class), f2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.Seeked.class), g2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.StallEnded.class), u2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.StallStarted.class), v2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.TimeChanged.class), N2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.TimeShift.class), O2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.TimeShifted.class), P2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.Unmuted.class), U2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.VideoPlaybackQualityChanged.class), b3.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.VideoSizeChanged.class), h3.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.VrStereoChanged.class), l3.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.VrViewingDirectionChanged.class), n3.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.VrViewingDirectionChange.class), m3.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        // ScalingModeChanged is the last entry with PlayerEvent as its trailing class.
        b.a(construct, Reflection.getOrCreateKotlinClass(PlayerEvent.ScalingModeChanged.class), Z1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        // From here to the end of the block the first class is a SourceEvent nested class and the
        // trailing classes are Event and SourceEvent, in every line.
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.AudioAdded.class), C.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackAdded.class), M.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackChanged.class), N.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.AudioChanged.class), D.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.AudioTracksChanged.class), S.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.AudioDownloadQualityChanged.class), E.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityChanged.class), I.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityAdded.class), H.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityRemoved.class), J.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualitiesChanged.class), G.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.AudioRemoved.class), L.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackRemoved.class), O.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.DownloadFinished.class), P0.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.DrmDataParsed.class), T0.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.DurationChanged.class), W0.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.Error.class), o2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.Warning.class), p2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.Load.class), p1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.Loaded.class), q1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.Unloaded.class), T2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.MetadataParsed.class), v1.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackAdded.class), A2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleAdded.class), x2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackChanged.class), B2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleChanged.class), y2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackRemoved.class), C2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleRemoved.class), z2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTracksChanged.class), F2.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.VideoDownloadQualityChanged.class), a3.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityChanged.class), e3.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityAdded.class), d3.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityRemoved.class), f3.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        // VideoQualitiesChanged closes the block, matching the last SourceEvent line of the
        // contextual list.
        b.a(construct, Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualitiesChanged.class), c3.a, Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));

        // construct.build() is the only build in the method, so every entry must be added above
        // this line. The result goes straight to setModule; it is not kept in a field.
        create.setModule(construct.build());
        // The three configure calls run only after the module is set, and always in the order
        // encoding, decoding, output.
        create.configureEncoding();
        create.configureDecoding();
        create.configureOutput();
    }

    /**
     * Untyped entry point for Function1 callers. It casts the argument to ModuleConfigurator, so
     * any other type throws ClassCastException. A null argument passes the cast and then fails at
     * the null check in the typed overload. Unit.INSTANCE is returned because the typed overload
     * has no result.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ModuleConfigurator) obj);
        return Unit.INSTANCE;
    }
}
