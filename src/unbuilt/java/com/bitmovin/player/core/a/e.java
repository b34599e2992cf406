/*
 * Wraps another Player so that its playback and source events are relayed to a set of P callbacks,
 * while every Player method is passed straight through to the wrapped instance. The constructor
 * subscribes one bound handler per event type on the wrapped player. Each handler unwraps its
 * event and fans it out to every registered P, except TimeChanged, which goes to j. Callbacks are
 * added and removed through a(P) and b(P), which reassign the shared set that j can also read and
 * write through a property reference. Loading through a(Source) or a(String) tells callbacks about
 * the new source first and re-arms k, so the next Play is reported without a time.
 */
package com.bitmovin.player.core.a;

import kotlin.jvm.internal.PropertyReference0Impl;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.ViewGroup;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.playlist.PlaylistApi;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.ads2.P;
import com.bitmovin.player.core.playback.l;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.BoundFunctionRef;
import unnamed.ClassRef;
import unnamed.Consumer2;
import unnamed.EmptySetObject;
import unnamed.MutablePropertyRef;
import unnamed.Reflection;
import unnamed.SetOps;
import unnamed.UnitObject;

public final class e implements Player {
   /**
    * Built once in the constructor from property references to this wrapper's callback set,
    * current time and duration; it receives each TimeChanged event.
    */
   private final a j;
   /**
    * The wrapped player; every Player override below delegates to it, and the event subscriptions
    * made in the constructor live on it.
    */
   private final Player h;
   /**
    * Never mutated in place by this class: a(P) and b(P), and j through its property reference,
    * replace the whole set, and every fan-out loop iterates whatever set is current when the event
    * arrives.
    */
   private Set<P> videoAdPlayerCallbacks;
   /**
    * True until the first Play after construction or after a(Source); while true, onPlay calls the
    * time-less b() instead of c(time).
    */
   private boolean k;

   /**
    * player.getClass() throws NullPointerException for a null player before anything is stored or
    * subscribed.
    */
   public e(Player player) {
      super();
      player.getClass();
      this.h = player;
      // Must be assigned before j is built, because j is handed a property reference that reads
      // this field.
      this.videoAdPlayerCallbacks = (Set)EmptySetObject.INSTANCE;
      this.j = new a(new com.bitmovin.player.core.ads.VideoAdPlayerCallbacksProperty(this), new com.bitmovin.player.core.ads.CurrentTimeProperty(this), new com.bitmovin.player.core.ads.DurationProperty(this));
      this.k = true;
      // Each handler below is registered through this.on(ClassRef, Consumer2), which forwards to
      // the wrapped player, so the events come from h while the handlers run against this wrapper.
      Consumer2 playerErrorHandler = new com.bitmovin.player.core.ads.PlayerErrorHandler(this);
      ClassRef eventClass = Reflection.factory.toClassRef(PlayerEvent.Error.class);
      this.on(eventClass, playerErrorHandler);
      Consumer2 pausedHandler = new com.bitmovin.player.core.ads.PausedHandler(this);
      eventClass = Reflection.factory.toClassRef(PlayerEvent.Paused.class);
      this.on(eventClass, pausedHandler);
      Consumer2 playHandler = new com.bitmovin.player.core.ads.PlayHandler(this);
      eventClass = Reflection.factory.toClassRef(PlayerEvent.Play.class);
      this.on(eventClass, playHandler);
      Consumer2 playingHandler = new com.bitmovin.player.core.ads.PlayingHandler(this);
      eventClass = Reflection.factory.toClassRef(PlayerEvent.Playing.class);
      this.on(eventClass, playingHandler);
      Consumer2 playbackFinishedHandler = new com.bitmovin.player.core.ads.PlaybackFinishedHandler(this);
      eventClass = Reflection.factory.toClassRef(PlayerEvent.PlaybackFinished.class);
      this.on(eventClass, playbackFinishedHandler);
      Consumer2 sourceLoadedHandler = new com.bitmovin.player.core.ads.SourceLoadedHandler(this);
      eventClass = Reflection.factory.toClassRef(SourceEvent.Loaded.class);
      this.on(eventClass, sourceLoadedHandler);
      Consumer2 sourceErrorHandler = new com.bitmovin.player.core.ads.SourceErrorHandler(this);
      eventClass = Reflection.factory.toClassRef(SourceEvent.Error.class);
      this.on(eventClass, sourceErrorHandler);
      Consumer2 timeChangedListener = new com.bitmovin.player.core.ads.TimeChangedHandler(this);
      eventClass = Reflection.factory.toClassRef(PlayerEvent.TimeChanged.class);
      this.on(eventClass, timeChangedListener);
      Consumer2 stallStartedHandler = new com.bitmovin.player.core.ads.StallStartedHandler(this);
      eventClass = Reflection.factory.toClassRef(PlayerEvent.StallStarted.class);
      this.on(eventClass, stallStartedHandler);
      Consumer2 stallEndedHandler = new com.bitmovin.player.core.ads.StallEndedHandler(this);
      eventClass = Reflection.factory.toClassRef(PlayerEvent.StallEnded.class);
      this.on(eventClass, stallEndedHandler);
   }

   /**
    * Reports the source config to each callback before the source is handed to the wrapped player,
    * then re-arms k so the next Play is treated as the first for this source.
    */
   public final void a(Source source) {
      source.getClass();
      Iterator iterator = this.videoAdPlayerCallbacks.iterator();

      while(iterator.hasNext()) {
         ((P)iterator.next()).a(source.getConfig());
      }

      this.load(source);
      // Set after load rather than before, so the flag is true once the call returns even if a
      // Play handler ran during load.
      this.k = true;
   }

   /**
    * Turns a url into a Source and loads it through a(Source), so callbacks are notified just as
    * for a direct source.
    */
   public final void a(String url) {
      url.getClass();

      SourceConfig config;
      try {
         config = SourceConfig.Companion.fromUrl(url);
      } catch (IllegalArgumentException exception) {
         // If SourceConfig.Companion.fromUrl rejects the url with IllegalArgumentException, the
         // raw url is still loaded, as a progressive source, instead of the call failing.
         config = new SourceConfig(url, SourceType.Progressive);
      }

      // The Source passed on is whatever l.a returns for the chosen config.
      Source loadedSource = l.a(config);
      this.a(loadedSource);
   }

   /**
    * Example: after a(Source) k is true, so a Play at 12.5 calls b() on each callback and clears
    * k; a later Play at 30.0 calls c(30.0) on each.
    */
   private final void onPlay(PlayerEvent.Play event) {
      Iterator iterator = this.videoAdPlayerCallbacks.iterator();

      while(iterator.hasNext()) {
         P it = (P)iterator.next();
         // the first play after a source load is reported without a time
         if (this.k) {
            it.b();
         } else {
            it.c(event.getTime());
         }
      }

      // Cleared after the loop, so every callback sees the same branch for a given Play event.
      this.k = false;
   }

   /**
    * Each callback receives the event time through b(double), unlike the first Play, which goes
    * through b().
    */
   private final void onPlaying(PlayerEvent.Playing event) {
      Iterator iterator = this.videoAdPlayerCallbacks.iterator();

      while(iterator.hasNext()) {
         P it = (P)iterator.next();
         it.b(event.getTime());
      }

   }

   /**
    * Public hook that calls d() on every current callback; no event handler in this class calls
    * it.
    */
   public final void i() {
      Iterator iterator = this.videoAdPlayerCallbacks.iterator();

      while(iterator.hasNext()) {
         P it = (P)iterator.next();
         it.d();
      }

   }

   /**
    * Each callback gets the pause time through a(double).
    */
   private final void onPaused(PlayerEvent.Paused event) {
      Iterator iterator = this.videoAdPlayerCallbacks.iterator();

      while(iterator.hasNext()) {
         P it = (P)iterator.next();
         it.a(event.getTime());
      }

   }

   /**
    * Calls f() on every callback; no time is passed.
    */
   private final void onPlaybackFinished(PlayerEvent.PlaybackFinished event) {
      Iterator iterator = this.videoAdPlayerCallbacks.iterator();

      while(iterator.hasNext()) {
         P it = (P)iterator.next();
         it.f();
      }

   }

   /**
    * Source errors and player errors both end in j(), so callbacks cannot tell the two apart.
    */
   private final void onSourceError(SourceEvent.Error event) {
      this.j();
   }

   private final void onPlayerError(PlayerEvent.Error event) {
      this.j();
   }

   /**
    * Calls e() on every callback once the wrapped player reports the source as loaded.
    */
   private final void onSourceLoaded(SourceEvent.Loaded event) {
      Iterator iterator = this.videoAdPlayerCallbacks.iterator();

      while(iterator.hasNext()) {
         P it = (P)iterator.next();
         it.e();
      }

   }

   /**
    * Shared by both error handlers: calls the no-argument c() on every callback, distinct from the
    * c(double) used for a repeated Play.
    */
   private final void j() {
      Iterator iterator = this.videoAdPlayerCallbacks.iterator();

      while(iterator.hasNext()) {
         P it = (P)iterator.next();
         it.c();
      }

   }

   /**
    * Stall end maps to g() and stall start to h() on each callback.
    */
   private final void onStallEnded(PlayerEvent.StallEnded event) {
      Iterator iterator = this.videoAdPlayerCallbacks.iterator();

      while(iterator.hasNext()) {
         P it = (P)iterator.next();
         it.g();
      }

   }

   private final void onStallStarted(PlayerEvent.StallStarted event) {
      Iterator iterator = this.videoAdPlayerCallbacks.iterator();

      while(iterator.hasNext()) {
         P it = (P)iterator.next();
         it.h();
      }

   }

   /**
    * Time updates are not fanned out here; j receives them and can reach the callbacks, time and
    * duration through the references it was built with.
    */
   private final void onTimeChanged(PlayerEvent.TimeChanged event) {
      this.j.onEvent(event);
   }

   /**
    * getClass() rejects a null callback with NullPointerException; the field is then replaced by
    * the set with the callback added.
    */
   public final void a(P callback) {
      callback.getClass();
      this.videoAdPlayerCallbacks = (Set)SetOps.withElement(this.videoAdPlayerCallbacks, callback);
   }

   /**
    * Replaces the field with the set minus the callback; same null check as a(P).
    */
   public final void b(P callback) {
      callback.getClass();
      this.videoAdPlayerCallbacks = (Set)SetOps.withoutElement(this.videoAdPlayerCallbacks, callback);
   }

   /**
    * From here to the last override each method forwards to h unchanged; some first call
    * getClass() on a reference argument, so a null fails here with NullPointerException before
    * reaching h.
    */
   public void castStop() {
      this.h.castStop();
   }

   public void castVideo() {
      this.h.castVideo();
   }

   public void destroy() {
      this.h.destroy();
   }

   public AudioTrack getAudio() {
      return this.h.getAudio();
   }

   public AudioQuality getAudioQuality() {
      return this.h.getAudioQuality();
   }

   public List<AudioTrack> getAvailableAudio() {
      return this.h.getAvailableAudio();
   }

   public List<AudioQuality> getAvailableAudioQualities() {
      return this.h.getAvailableAudioQualities();
   }

   public List<SubtitleTrack> getAvailableSubtitles() {
      return this.h.getAvailableSubtitles();
   }

   public List<VideoQuality> getAvailableVideoQualities() {
      return this.h.getAvailableVideoQualities();
   }

   public BufferApi getBuffer() {
      return this.h.getBuffer();
   }

   public PlayerConfig getConfig() {
      return this.h.getConfig();
   }

   public double getCurrentTime() {
      return this.h.getCurrentTime();
   }

   public float getCurrentVideoFrameRate() {
      return this.h.getCurrentVideoFrameRate();
   }

   public int getDroppedVideoFrames() {
      return this.h.getDroppedVideoFrames();
   }

   public double getDuration() {
      return this.h.getDuration();
   }

   public LowLatencyApi getLowLatency() {
      return this.h.getLowLatency();
   }

   public double getMaxTimeShift() {
      return this.h.getMaxTimeShift();
   }

   public AudioQuality getPlaybackAudioData() {
      return this.h.getPlaybackAudioData();
   }

   public float getPlaybackSpeed() {
      return this.h.getPlaybackSpeed();
   }

   public double getPlaybackTimeOffsetToAbsoluteTime() {
      return this.h.getPlaybackTimeOffsetToAbsoluteTime();
   }

   public double getPlaybackTimeOffsetToRelativeTime() {
      return this.h.getPlaybackTimeOffsetToRelativeTime();
   }

   public VideoQuality getPlaybackVideoData() {
      return this.h.getPlaybackVideoData();
   }

   public PlaylistApi getPlaylist() {
      return this.h.getPlaylist();
   }

   public Source getSource() {
      return this.h.getSource();
   }

   public SubtitleTrack getSubtitle() {
      return this.h.getSubtitle();
   }

   public Thumbnail getThumbnail(double time) {
      return this.h.getThumbnail(time);
   }

   public double getTimeShift() {
      return this.h.getTimeShift();
   }

   public VideoQuality getVideoQuality() {
      return this.h.getVideoQuality();
   }

   public int getVolume() {
      return this.h.getVolume();
   }

   public VrApi getVr() {
      return this.h.getVr();
   }

   public boolean isAd() {
      return this.h.isAd();
   }

   public boolean isCastAvailable() {
      return this.h.isCastAvailable();
   }

   public boolean isCasting() {
      return this.h.isCasting();
   }

   public boolean isLive() {
      return this.h.isLive();
   }

   public boolean isMuted() {
      return this.h.isMuted();
   }

   public boolean isPaused() {
      return this.h.isPaused();
   }

   public boolean isPlaying() {
      return this.h.isPlaying();
   }

   public boolean isStalled() {
      return this.h.isStalled();
   }

   public void load(PlaylistConfig playlistConfig) {
      playlistConfig.getClass();
      this.h.load(playlistConfig);
   }

   public void mute() {
      this.h.mute();
   }

   public void next(Class dataClass, EventListener handler) {
      dataClass.getClass();
      handler.getClass();
      this.h.next(dataClass, handler);
   }

   public void off(Class dataClass, EventListener handler) {
      dataClass.getClass();
      handler.getClass();
      this.h.off(dataClass, handler);
   }

   /**
    * Class-based registration; both the listener and the class are null-checked before being
    * forwarded.
    */
   public void on(Class dataClass, EventListener handler) {
      dataClass.getClass();
      handler.getClass();
      this.h.on(dataClass, handler);
   }

   public void onPause() {
      this.h.onPause();
   }

   public void onResume() {
      this.h.onResume();
   }

   public void onStart() {
      this.h.onStart();
   }

   public void onStop() {
      this.h.onStop();
   }

   public void pause() {
      this.h.pause();
   }

   public void play() {
      this.h.play();
   }

   public void preload() {
      this.h.preload();
   }

   public void removeSubtitle(String subtitleId) {
      subtitleId.getClass();
      this.h.removeSubtitle(subtitleId);
   }

   public void scheduleAd(AdItem adItem) {
      adItem.getClass();
      this.h.scheduleAd(adItem);
   }

   public void seek(double time) {
      this.h.seek(time);
   }

   public void setAdViewGroup(ViewGroup adViewGroup) {
      this.h.setAdViewGroup(adViewGroup);
   }

   public void setAudio(String identifier) {
      identifier.getClass();
      this.h.setAudio(identifier);
   }

   public void setAudioQuality(String identifier) {
      identifier.getClass();
      this.h.setAudioQuality(identifier);
   }

   public void setMaxSelectableVideoBitrate(int maxSelectableVideoBitrate) {
      this.h.setMaxSelectableVideoBitrate(maxSelectableVideoBitrate);
   }

   public void setPlaybackSpeed(float speed) {
      this.h.setPlaybackSpeed(speed);
   }

   public void setSubtitle(String subtitleId) {
      this.h.setSubtitle(subtitleId);
   }

   public void setSurface(Surface surface) {
      this.h.setSurface(surface);
   }

   public void setTextureView(TextureView textureView) {
      this.h.setTextureView(textureView);
   }

   public void setVideoQuality(String videoQualityId) {
      videoQualityId.getClass();
      this.h.setVideoQuality(videoQualityId);
   }

   public void setVolume(int percentage) {
      this.h.setVolume(percentage);
   }

   public void skipAd() {
      this.h.skipAd();
   }

   public void timeShift(double time) {
      this.h.timeShift(time);
   }

   public void unload() {
      this.h.unload();
   }

   public void unmute() {
      this.h.unmute();
   }

   public void setSurface(SurfaceHolder surfaceHolder) {
      this.h.setSurface(surfaceHolder);
   }

   public void load(Source source) {
      source.getClass();
      this.h.load(source);
   }

   public void load(SourceConfig sourceConfig) {
      sourceConfig.getClass();
      this.h.load(sourceConfig);
   }

   public void next(ClassRef dataClass, Consumer2 handler) {
      dataClass.getClass();
      handler.getClass();
      this.h.next(dataClass, handler);
   }

   public void off(EventListener handler) {
      handler.getClass();
      this.h.off(handler);
   }

   public void off(Consumer2 handler) {
      handler.getClass();
      this.h.off(handler);
   }

   public void off(ClassRef dataClass, Consumer2 handler) {
      dataClass.getClass();
      handler.getClass();
      this.h.off(dataClass, handler);
   }

   /**
    * The overload the constructor uses for its ten event subscriptions, so they are placed on the
    * wrapped player.
    */
   public void on(ClassRef dataClass, Consumer2 handler) {
      dataClass.getClass();
      handler.getClass();
      this.h.on(dataClass, handler);
   }

   /**
    * Gives j read access to the current time; get() goes through getCurrentTime, which asks the
    * wrapped player, and returns the double boxed.
    */
   private static final class CurrentTimeProperty extends PropertyReference0Impl {
      CurrentTimeProperty(Object owner) {
         super(owner, e.class, "currentTime", "getCurrentTime()D", 0);
      }

      public Object get() {
         return ((e)this.receiver).getCurrentTime();
      }
   }

   /**
    * Each handler class below follows one pattern: it is bound to a wrapper instance, invoke casts
    * the raw event to its type, a() null-checks it and calls the matching private method, and
    * UnitObject.INSTANCE is returned.
    */
   static final class SourceErrorHandler extends BoundFunctionRef implements Consumer2 {
      SourceErrorHandler(e player) {
         super(1, 0, e.class, player, "onSourceError", "onSourceError(Lcom/bitmovin/player/api/event/SourceEvent$Error;)V");
      }

      public final void a(SourceEvent.Error p1) {
         p1.getClass();
         ((e)this.receiver).onSourceError(p1);
      }

      /**
       * A value of any other type fails the cast with ClassCastException, which relies on the
       * handler being registered only for SourceEvent.Error.
       */
      public Object invoke(Object p1) {
         this.a((SourceEvent.Error)p1);
         return UnitObject.INSTANCE;
      }
   }

   static final class PlayerErrorHandler extends BoundFunctionRef implements Consumer2 {
      PlayerErrorHandler(e player) {
         super(1, 0, e.class, player, "onPlayerError", "onPlayerError(Lcom/bitmovin/player/api/event/PlayerEvent$Error;)V");
      }

      public final void a(PlayerEvent.Error p1) {
         p1.getClass();
         ((e)this.receiver).onPlayerError(p1);
      }

      public Object invoke(Object p1) {
         this.a((PlayerEvent.Error)p1);
         return UnitObject.INSTANCE;
      }
   }

   static final class PausedHandler extends BoundFunctionRef implements Consumer2 {
      PausedHandler(e player) {
         super(1, 0, e.class, player, "onPaused", "onPaused(Lcom/bitmovin/player/api/event/PlayerEvent$Paused;)V");
      }

      public final void a(PlayerEvent.Paused p1) {
         p1.getClass();
         ((e)this.receiver).onPaused(p1);
      }

      public Object invoke(Object p1) {
         this.a((PlayerEvent.Paused)p1);
         return UnitObject.INSTANCE;
      }
   }

   static final class PlayHandler extends BoundFunctionRef implements Consumer2 {
      PlayHandler(e player) {
         super(1, 0, e.class, player, "onPlay", "onPlay(Lcom/bitmovin/player/api/event/PlayerEvent$Play;)V");
      }

      public final void a(PlayerEvent.Play p1) {
         p1.getClass();
         ((e)this.receiver).onPlay(p1);
      }

      public Object invoke(Object p1) {
         this.a((PlayerEvent.Play)p1);
         return UnitObject.INSTANCE;
      }
   }

   static final class PlayingHandler extends BoundFunctionRef implements Consumer2 {
      PlayingHandler(e player) {
         super(1, 0, e.class, player, "onPlaying", "onPlaying(Lcom/bitmovin/player/api/event/PlayerEvent$Playing;)V");
      }

      public final void a(PlayerEvent.Playing p1) {
         p1.getClass();
         ((e)this.receiver).onPlaying(p1);
      }

      public Object invoke(Object p1) {
         this.a((PlayerEvent.Playing)p1);
         return UnitObject.INSTANCE;
      }
   }

   static final class PlaybackFinishedHandler extends BoundFunctionRef implements Consumer2 {
      PlaybackFinishedHandler(e player) {
         super(1, 0, e.class, player, "onPlaybackFinished", "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V");
      }

      public final void a(PlayerEvent.PlaybackFinished p1) {
         p1.getClass();
         ((e)this.receiver).onPlaybackFinished(p1);
      }

      public Object invoke(Object p1) {
         this.a((PlayerEvent.PlaybackFinished)p1);
         return UnitObject.INSTANCE;
      }
   }

   static final class SourceLoadedHandler extends BoundFunctionRef implements Consumer2 {
      SourceLoadedHandler(e player) {
         super(1, 0, e.class, player, "onSourceLoaded", "onSourceLoaded(Lcom/bitmovin/player/api/event/SourceEvent$Loaded;)V");
      }

      public final void a(SourceEvent.Loaded p1) {
         p1.getClass();
         ((e)this.receiver).onSourceLoaded(p1);
      }

      public Object invoke(Object p1) {
         this.a((SourceEvent.Loaded)p1);
         return UnitObject.INSTANCE;
      }
   }

   static final class StallEndedHandler extends BoundFunctionRef implements Consumer2 {
      StallEndedHandler(e player) {
         super(1, 0, e.class, player, "onStallEnded", "onStallEnded(Lcom/bitmovin/player/api/event/PlayerEvent$StallEnded;)V");
      }

      public final void a(PlayerEvent.StallEnded p1) {
         p1.getClass();
         ((e)this.receiver).onStallEnded(p1);
      }

      public Object invoke(Object p1) {
         this.a((PlayerEvent.StallEnded)p1);
         return UnitObject.INSTANCE;
      }
   }

   static final class StallStartedHandler extends BoundFunctionRef implements Consumer2 {
      StallStartedHandler(e player) {
         super(1, 0, e.class, player, "onStallStarted", "onStallStarted(Lcom/bitmovin/player/api/event/PlayerEvent$StallStarted;)V");
      }

      public final void a(PlayerEvent.StallStarted p1) {
         p1.getClass();
         ((e)this.receiver).onStallStarted(p1);
      }

      public Object invoke(Object p1) {
         this.a((PlayerEvent.StallStarted)p1);
         return UnitObject.INSTANCE;
      }
   }

   static final class TimeChangedHandler extends BoundFunctionRef implements Consumer2 {
      TimeChangedHandler(e player) {
         super(1, 0, e.class, player, "onTimeChanged", "onTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$TimeChanged;)V");
      }

      public final void a(PlayerEvent.TimeChanged p1) {
         p1.getClass();
         ((e)this.receiver).onTimeChanged(p1);
      }

      public Object invoke(Object p1) {
         this.a((PlayerEvent.TimeChanged)p1);
         return UnitObject.INSTANCE;
      }
   }

   /**
    * Gives j read access to the duration; get() boxes the wrapped player's getDuration result.
    */
   static final class DurationProperty extends PropertyReference0Impl {
      DurationProperty(Object owner) {
         super(owner, e.class, "duration", "getDuration()D", 0);
      }

      public Object get() {
         return ((e)this.receiver).getDuration();
      }
   }

   /**
    * The only handle through which j reaches the callback set; get() reads the wrapper's current
    * field.
    */
   static final class VideoAdPlayerCallbacksProperty extends MutablePropertyRef {
      VideoAdPlayerCallbacksProperty(Object owner) {
         super(owner, e.class, "videoAdPlayerCallbacks", "getVideoAdPlayerCallbacks()Ljava/util/Set;", 0);
      }

      public Object get() {
         return ((e)this.receiver).videoAdPlayerCallbacks;
      }

      /**
       * Lets j replace the whole callback set; later fan-out loops and a(P) or b(P) then start
       * from the set assigned here.
       */
      public void set(Object value) {
         ((e)this.receiver).videoAdPlayerCallbacks = (Set)value;
      }
   }
}
