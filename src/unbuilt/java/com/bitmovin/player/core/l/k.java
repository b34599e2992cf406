/*
 * Implements a media source as the public API sees it. The source keeps its id, config, event
 * emitter and plugin registry itself, and answers every other query from the player context set by
 * a(e0) and cleared by e(). Reads walk the context's store from H() down to per-source state
 * values and fall back to empty lists, null, -1.0, Unloaded or a zero range when detached or when
 * a value is missing. Setters check attachment first, then casting where relevant, and emit a
 * warning instead of acting; otherwise they forward to the track selector from F().
 */
package com.bitmovin.player.core.l;

import com.bitmovin.player.api.TimeRange;
import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.plugin.DefaultExtensionPoint;
import com.bitmovin.player.base.internal.plugin.ExtensionPoint;
import com.bitmovin.player.base.internal.plugin.Plugin;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;
import com.bitmovin.player.core.internal.SourceExtensionPoint;
import com.bitmovin.player.core.internal.debug.DebugLoggingKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.ClassKey;
import unnamed.Consumer2;
import unnamed.EmptyList;
import unnamed.Equality;
import unnamed.Logger2;

public final class k implements A, ExtensionPoint, SourceExtensionPoint {
   // Player context this source is attached to; null while detached.
   private e0 l_2;
   /**
    * Source id returned by getId; isActive compares it with the active source id, and
    * removeSubtitleTrack puts it in the removal action it dispatches.
    */
   private final String h;
   private final SourceConfig i;
   private final com.bitmovin.player.core.B.a j;
   /**
    * Plugin registry; addPlugin, getPlugin and removePlugin delegate here whether or not a player
    * is attached.
    */
   private final DefaultExtensionPoint k;

   public k(String sourceId, SourceConfig sourceConfig, com.bitmovin.player.core.B.a emitter) {
      this.h = sourceId;
      this.i = sourceConfig;
      this.j = emitter;
      this.k = new DefaultExtensionPoint();
      DebugLoggingKt.maybeSetupDebugLogging(this, com.bitmovin.player.core.v.c.a);
      // Emitted on every construction, carrying the environment description and the config's
      // string form, through the emitter passed in and before the caller receives the instance.
      this.getEventEmitter().emit(
         new SourceEvent.Info("Source created with environment " + EnvironmentUtil.getEnvironmentDescription() + " and config " + this.getConfig())
      );
   }

   /**
    * Backs getSeekableRange. A live timeline (the same S.b test isLive uses) yields the range 0 to
    * 0, and a non-live one yields 0 up to H.c(timeline.b()). A missing player, store, state or
    * timeline also yields 0 to 0.
    */
   private final TimeRange d() {
      e0 player = this.l_2;
      if (player != null) {
         com.bitmovin.player.core.o.y store = player.H();
         if (store != null) {
            com.bitmovin.player.core.o.v sourceState = store.b();
            if (sourceState != null) {
               com.bitmovin.player.core.actions.A timelineState = sourceState.x();
               if (timelineState != null) {
                  com.bitmovin.player.core.live.Q timeline = (com.bitmovin.player.core.live.Q) timelineState.getValue();
                  if (timeline != null) {
                     if (com.bitmovin.player.core.live.S.b(timeline)) {
                        return new TimeRange(0.0, 0.0);
                     }

                     return new TimeRange(0.0, com.bitmovin.player.core.A0.H.c(timeline.b()));
                  }
               }
            }
         }
      }

      return new TimeRange(0.0, 0.0);
   }

   /**
    * True only when the connection value in the store equals Connected. getDuration combines it
    * with isActive to choose where the duration is read. When detached or when state is missing
    * the value is null, which compares unequal, so the result is false.
    */
   private final boolean i() {
      e0 player = this.l_2;
      com.bitmovin.player.core.o.t store;
      com.bitmovin.player.core.o.r remoteState;
      com.bitmovin.player.core.actions.A connectionState;
      com.bitmovin.player.core.r.a connection;
      if (player != null && (store = player.H()) != null && (remoteState = store.a()) != null && (connectionState = remoteState.e()) != null) {
         connection = (com.bitmovin.player.core.r.a) connectionState.getValue();
      } else {
         connection = null;
      }

      return connection == com.bitmovin.player.core.r.a.Connected;
   }

   // Whether playback is currently cast to a remote device.
   private final boolean j() {
      e0 player = this.l_2;
      if (player != null) {
         com.bitmovin.player.core.o.t store = player.H();
         if (store != null) {
            com.bitmovin.player.core.o.r remoteState = store.a();
            if (remoteState != null) {
               com.bitmovin.player.core.actions.A connectionState = remoteState.e();
               if (connectionState != null) {
                  com.bitmovin.player.core.r.a connection = (com.bitmovin.player.core.r.a) connectionState.getValue();
                  if (connection != null && com.bitmovin.player.core.r.b.a(connection)) {
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   @Override
   public BufferLevel a(BufferType type, MediaType mediaType) {
      e0 player = this.l_2;
      if (player != null) {
         com.bitmovin.player.core.j.c bufferLevels = player.A();
         if (bufferLevels != null) {
            BufferLevel level = bufferLevels.getLevel(type, mediaType);
            if (level != null) {
               return level;
            }
         }
      }

      return new BufferLevel(0.0, 0.0, mediaType, type, 3, null);
   }

   @Override
   public void addPlugin(Plugin plugin) {
      this.k.addPlugin(plugin);
   }

   @Override
   public com.bitmovin.player.core.w.k b() {
      e0 player = this.l_2;
      if (player != null) {
         return player.B();
      }

      // l.a() always throws IllegalStateException, so the return null after it is never reached;
      // callers get either the player's value or an exception. The same pattern holds in f(), h()
      // and a().
      l.a();
      return null;
   }

   @Override
   public SourceLiveConfig c() {
      e0 player = this.l_2;
      if (player != null) {
         SourceLiveConfig config = player.D();
         if (config != null) {
            return config;
         }
      }

      Logger2.error("Source is not attached");
      return null;
   }

   @Override
   public void e() {
      this.l_2 = null;
   }

   @Override
   public com.bitmovin.player.core.O.u f() {
      e0 player = this.l_2;
      if (player != null) {
         return player.C();
      }

      l.a();
      return null;
   }

   @Override
   public com.bitmovin.player.core.A0.F g() {
      e0 player = this.l_2;
      if (player != null) {
         return player.G();
      }

      return null;
   }

   @Override
   public List getAvailableAudioQualities() {
      // While casting, fixed audio qualities are unavailable: each call emits a
      // FeatureContextuallyUnsupported warning and returns the empty list. Locally the list comes
      // from w.a, and any null along the chain also gives the empty list.
      boolean casting = this.j();
      EmptyList empty = EmptyList.INSTANCE;
      if (casting) {
         this.b("Selecting fixed audio qualities is not supported while casting");
         return empty;
      }

      e0 player = this.l_2;
      if (player != null) {
         com.bitmovin.player.core.o.y store = player.H();
         if (store != null) {
            com.bitmovin.player.core.o.v sourceState = store.b();
            if (sourceState != null) {
               List qualities = com.bitmovin.player.core.o.w.a(sourceState);
               if (qualities != null) {
                  return qualities;
               }
            }
         }
      }

      return empty;
   }

   @Override
   public List getAvailableAudioTracks() {
      // Casting and local playback read different state. While casting, the list is the raw value
      // of sourceState.n(); otherwise w.b derives it from the source state. Either path returns
      // EmptyList when anything along the chain is null.
      boolean casting = this.j();
      e0 player = this.l_2;
      EmptyList empty = EmptyList.INSTANCE;
      if (casting) {
         if (player != null) {
            com.bitmovin.player.core.o.y store = player.H();
            if (store != null) {
               com.bitmovin.player.core.o.v sourceState = store.b();
               if (sourceState != null) {
                  com.bitmovin.player.core.actions.A tracksState = sourceState.n();
                  if (tracksState != null) {
                     List tracks = (List) tracksState.getValue();
                     if (tracks != null) {
                        return tracks;
                     }
                  }
               }
            }
         }

         return empty;
      }

      if (player != null) {
         com.bitmovin.player.core.o.y store = player.H();
         if (store != null) {
            com.bitmovin.player.core.o.v sourceState = store.b();
            if (sourceState != null) {
               List tracks = com.bitmovin.player.core.o.w.b(sourceState);
               if (tracks != null) {
                  return tracks;
               }
            }
         }
      }

      return empty;
   }

   @Override
   public List getAvailableSubtitleTracks() {
      // While casting, the raw r() list is returned unfiltered. In local playback, forced tracks
      // are dropped: for example, the tracks en, en-forced and de give en and de.
      boolean casting = this.j();
      e0 player = this.l_2;
      EmptyList empty = EmptyList.INSTANCE;
      if (casting) {
         if (player != null) {
            com.bitmovin.player.core.o.y store = player.H();
            if (store != null) {
               com.bitmovin.player.core.o.v sourceState = store.b();
               if (sourceState != null) {
                  com.bitmovin.player.core.actions.A tracksState = sourceState.r();
                  if (tracksState != null) {
                     List tracks = (List) tracksState.getValue();
                     if (tracks != null) {
                        return tracks;
                     }
                  }
               }
            }
         }

         return empty;
      }

      if (player != null) {
         com.bitmovin.player.core.o.y store = player.H();
         if (store != null) {
            com.bitmovin.player.core.o.v sourceState = store.b();
            if (sourceState != null) {
               Iterable tracks = com.bitmovin.player.core.o.w.c(sourceState);
               if (tracks != null) {
                  // A new list is built on each call, while the track objects in it are the ones
                  // taken from the state.
                  ArrayList list = new ArrayList<>();
                  for (Object track : tracks) {
                     if (!((SubtitleTrack) track).isForced()) {
                        list.add(track);
                     }
                  }

                  return list;
               }
            }
         }
      }

      return empty;
   }

   @Override
   public List getAvailableVideoQualities() {
      // Same rule as getAvailableAudioQualities: while casting, each call warns and returns the
      // empty list.
      boolean casting = this.j();
      EmptyList empty = EmptyList.INSTANCE;
      if (casting) {
         this.b("Selecting fixed video qualities is not supported while casting");
         return empty;
      }

      e0 player = this.l_2;
      if (player != null) {
         com.bitmovin.player.core.o.y store = player.H();
         if (store != null) {
            com.bitmovin.player.core.o.v sourceState = store.b();
            if (sourceState != null) {
               List qualities = com.bitmovin.player.core.o.w.d(sourceState);
               if (qualities != null) {
                  return qualities;
               }
            }
         }
      }

      return empty;
   }

   @Override
   public SourceConfig getConfig() {
      return this.i;
   }

   @Override
   public double getDuration() {
      Double duration;
      if (this.i() && this.isActive()) {
         e0 player = this.l_2;
         com.bitmovin.player.core.o.y store;
         com.bitmovin.player.core.o.v sourceState;
         com.bitmovin.player.core.actions.A durationState;
         if (player != null && (store = player.H()) != null && (sourceState = store.b()) != null && (durationState = sourceState.o()) != null) {
            duration = (Double) durationState.getValue();
         } else {
            duration = null;
         }
      } else {
         e0 player = this.l_2;
         com.bitmovin.player.core.o.y store;
         com.bitmovin.player.core.o.v sourceState;
         if (player != null && (store = player.H()) != null && (sourceState = store.b()) != null) {
            duration = com.bitmovin.player.core.o.w.f(sourceState);
         } else {
            duration = null;
         }
      }

      if (duration != null) {
         return duration;
      }

      return -1.0;
   }

   @Override
   public String getId() {
      return this.h;
   }

   @Override
   public LoadingState getLoadingState() {
      e0 player = this.l_2;
      if (player != null) {
         com.bitmovin.player.core.o.y store = player.H();
         if (store != null) {
            com.bitmovin.player.core.o.v sourceState = store.b();
            if (sourceState != null) {
               com.bitmovin.player.core.actions.A loadingStateValue = sourceState.j();
               if (loadingStateValue != null) {
                  LoadingState loadingState = (LoadingState) loadingStateValue.getValue();
                  if (loadingState != null) {
                     return loadingState;
                  }
               }
            }
         }
      }

      return LoadingState.Unloaded;
   }

   @Override
   public Plugin getPlugin(ClassKey pluginClass) {
      return this.k.getPlugin(pluginClass);
   }

   @Override
   public TimeRange getSeekableRange() {
      return this.d();
   }

   @Override
   public AudioQuality getSelectedAudioQuality() {
      // While casting, this warns and returns the fixed f0.a.b value rather than null. Locally the
      // current audio selection from w.e is converted with s.b.a; null means no player, state or
      // selection.
      if (this.j()) {
         this.b("Selecting fixed audio qualities is not supported while casting");
         return com.bitmovin.player.core.f0.a.b;
      }

      e0 player = this.l_2;
      if (player != null) {
         com.bitmovin.player.core.o.y store = player.H();
         if (store != null) {
            com.bitmovin.player.core.o.v sourceState = store.b();
            if (sourceState != null) {
               com.bitmovin.player.core.s.a audioSelection = com.bitmovin.player.core.o.w.e(sourceState);
               if (audioSelection != null) {
                  return com.bitmovin.player.core.s.b.a(audioSelection);
               }
            }
         }
      }

      return null;
   }

   @Override
   public AudioTrack getSelectedAudioTrack() {
      // While casting, the track is the raw p() value. Locally it is the track held in the audio
      // selection from w.e, and null when there is no selection or no player.
      e0 player = this.l_2;
      if (player != null) {
         if (this.j()) {
            return (AudioTrack) player.H().b().p().getValue();
         }

         com.bitmovin.player.core.s.a audioSelection = com.bitmovin.player.core.o.w.e(player.H().b());
         if (audioSelection != null) {
            return audioSelection.b();
         }
      }

      return null;
   }

   @Override
   public SubtitleTrack getSelectedSubtitleTrack() {
      // While casting, the raw q() value is returned, forced or not. Locally the selected track
      // from t() is hidden when it is forced, so a forced-only selection reads as null, matching
      // the filtering in getAvailableSubtitleTracks.
      e0 player = this.l_2;
      if (player != null) {
         if (this.j()) {
            return (SubtitleTrack) player.H().b().q().getValue();
         }

         SubtitleTrack track = (SubtitleTrack) player.H().b().t().getValue();
         if (track != null && !track.isForced()) {
            return track;
         }
      }

      return null;
   }

   @Override
   public VideoQuality getSelectedVideoQuality() {
      // While casting, returns the fixed l0.q.g value after the warning. Locally it returns the
      // u() value, which may itself be null.
      if (this.j()) {
         this.b("Selecting fixed video qualities is not supported while casting");
         return com.bitmovin.player.core.l0.q.g;
      }

      e0 player = this.l_2;
      if (player != null) {
         com.bitmovin.player.core.o.y store = player.H();
         if (store != null) {
            com.bitmovin.player.core.o.v sourceState = store.b();
            if (sourceState != null) {
               com.bitmovin.player.core.actions.A qualityState = sourceState.u();
               if (qualityState != null) {
                  return (VideoQuality) qualityState.getValue();
               }
            }
         }
      }

      return null;
   }

   @Override
   public Thumbnail getThumbnail(double time) {
      e0 player = this.l_2;
      if (player != null) {
         com.bitmovin.player.core.h0.p thumbnails = player.I();
         if (thumbnails != null) {
            return thumbnails.getThumbnail(time);
         }
      }

      return null;
   }

   @Override
   public com.bitmovin.player.core.S.m h() {
      e0 player = this.l_2;
      if (player != null) {
         return player.E();
      }

      l.a();
      return null;
   }

   @Override
   public boolean isActive() {
      e0 player = this.l_2;
      com.bitmovin.player.core.o.n store;
      com.bitmovin.player.core.o.o playbackState;
      com.bitmovin.player.core.actions.A activeSourceState;
      String activeSourceId;
      if (player != null && (store = player.H()) != null && (playbackState = store.getPlaybackState()) != null
            && (activeSourceState = playbackState.c()) != null) {
         activeSourceId = (String) activeSourceState.getValue();
      } else {
         activeSourceId = null;
      }

      return Equality.areEqual(activeSourceId, this.getId());
   }

   @Override
   public boolean isAttachedToPlayer() {
      return this.l_2 != null;
   }

   @Override
   public boolean isLive() {
      e0 player = this.l_2;
      if (player != null) {
         com.bitmovin.player.core.o.y store = player.H();
         if (store != null) {
            com.bitmovin.player.core.o.v sourceState = store.b();
            if (sourceState != null) {
               com.bitmovin.player.core.actions.A timelineState = sourceState.x();
               if (timelineState != null) {
                  com.bitmovin.player.core.live.Q timeline = (com.bitmovin.player.core.live.Q) timelineState.getValue();
                  if (timeline != null) {
                     return com.bitmovin.player.core.live.S.b(timeline);
                  }
               }
            }
         }
      }

      return false;
   }

   @Override
   public void next(ClassKey eventClass, Consumer2 listener) {
      this.getEventEmitter().b(eventClass, listener);
   }

   @Override
   public void off(ClassKey eventClass, Consumer2 listener) {
      this.getEventEmitter().off(eventClass, listener);
   }

   @Override
   public void on(ClassKey eventClass, Consumer2 listener) {
      this.getEventEmitter().c(eventClass, listener);
   }

   @Override
   public Plugin removePlugin(ClassKey pluginClass) {
      return this.k.removePlugin(pluginClass);
   }

   @Override
   public void removeSubtitleTrack(String subtitleIdentifier) {
      if (!this.isAttachedToPlayer()) {
         this.a("removeSubtitleTrack");
         return;
      }

      if (this.j()) {
         this.b("Removing subtitle tracks is not supported while casting");
         return;
      }

      e0 player = this.l_2;
      if (player != null) {
         com.bitmovin.player.core.o.y store = player.H();
         if (store != null) {
            com.bitmovin.player.core.o.v sourceState = store.b();
            if (sourceState != null) {
               // Searches the unfiltered w.c list, so forced tracks can be removed too. The loop
               // leaves candidate at the first track whose id matches, or at null, and null means
               // nothing happens. With duplicate ids, only the first match is removed.
               Iterable tracks = com.bitmovin.player.core.o.w.c(sourceState);
               if (tracks != null) {
                  Iterator iterator = tracks.iterator();
                  Object candidate;
                  do {
                     if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                     }

                     candidate = iterator.next();
                  } while (!Equality.areEqual(((SubtitleTrack) candidate).getId(), subtitleIdentifier));

                  SubtitleTrack track = (SubtitleTrack) candidate;
                  if (track != null) {
                     e0 currentPlayer = this.l_2;
                     com.bitmovin.player.core.o.y currentStore;
                     com.bitmovin.player.core.o.v currentSourceState;
                     com.bitmovin.player.core.actions.A selectedState;
                     Track selected;
                     String selectedId;
                     // Reads the id of the currently selected subtitle from t(); null when nothing
                     // is selected.
                     if (currentPlayer != null && (currentStore = currentPlayer.H()) != null && (currentSourceState = currentStore.b()) != null
                           && (selectedState = currentSourceState.t()) != null && (selected = (SubtitleTrack) selectedState.getValue()) != null) {
                        selectedId = selected.getId();
                     } else {
                        selectedId = null;
                     }

                     // Deselect the track first if it is the one being removed.
                     if (Equality.areEqual(selectedId, subtitleIdentifier)) {
                        e0 selectingPlayer = this.l_2;
                        if (selectingPlayer != null) {
                           com.bitmovin.player.core.d0.w trackSelector = selectingPlayer.F();
                           if (trackSelector != null) {
                              trackSelector.setSubtitleTrack(null);
                           }
                        }
                     }

                     // The removal action for this source id and track is dispatched through the
                     // same H() object after any deselection, so the deselection is requested
                     // before the track is removed from the state.
                     e0 dispatchingPlayer = this.l_2;
                     if (dispatchingPlayer != null) {
                        com.bitmovin.player.core.actions.B dispatcher = dispatchingPlayer.H();
                        if (dispatcher != null) {
                           dispatcher.a(new com.bitmovin.player.core.o.u.a(this.getId(), track));
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public void setAudioQuality(String audioQualityId) {
      // Same guard order as removeSubtitleTrack. The id is passed on without being checked against
      // getAvailableAudioQualities.
      if (!this.isAttachedToPlayer()) {
         this.a("setAudioQuality");
         return;
      }

      if (this.j()) {
         this.b("Selecting fixed audio qualities is not supported while casting");
         return;
      }

      e0 player = this.l_2;
      if (player != null) {
         com.bitmovin.player.core.d0.w trackSelector = player.F();
         if (trackSelector != null) {
            trackSelector.setAudioQuality(audioQualityId);
         }
      }
   }

   @Override
   public void setAudioTrack(String audioTrackId) {
      if (!this.isAttachedToPlayer()) {
         this.a("setAudioTrack");
         return;
      }

      e0 player = this.l_2;
      if (player != null) {
         com.bitmovin.player.core.d0.w trackSelector = player.F();
         if (trackSelector != null) {
            trackSelector.setAudioTrack(audioTrackId);
         }
      }
   }

   @Override
   public void setSubtitleTrack(String subtitleTrackId) {
      if (!this.isAttachedToPlayer()) {
         this.a("setSubtitleTrack");
         return;
      }

      e0 player = this.l_2;
      if (player != null) {
         com.bitmovin.player.core.d0.w trackSelector = player.F();
         if (trackSelector != null) {
            trackSelector.setSubtitleTrack(subtitleTrackId);
         }
      }
   }

   @Override
   public void setVideoQuality(String videoQualityId) {
      // Same guards as setAudioQuality: an unattached source or casting warns and returns before
      // the selector is reached.
      if (!this.isAttachedToPlayer()) {
         this.a("setVideoQuality");
         return;
      }

      if (this.j()) {
         this.b("Selecting fixed video qualities is not supported while casting");
         return;
      }

      e0 player = this.l_2;
      if (player != null) {
         com.bitmovin.player.core.d0.w trackSelector = player.F();
         if (trackSelector != null) {
            trackSelector.setVideoQuality(videoQualityId);
         }
      }
   }

   @Override
   public com.bitmovin.player.core.B.a getEventEmitter() {
      return this.j;
   }

   @Override
   public void next(Class eventClass, EventListener eventListener) {
      A.a.a(this, eventClass, eventListener);
   }

   @Override
   public void off(Class eventClass, EventListener eventListener) {
      A.a.b(this, eventClass, eventListener);
   }

   @Override
   public void on(Class eventClass, EventListener eventListener) {
      A.a.c(this, eventClass, eventListener);
   }

   @Override
   public void off(EventListener eventListener) {
      A.a.a(this, eventListener);
   }

   @Override
   public void off(Consumer2 eventListener) {
      this.getEventEmitter().off(eventListener);
   }

   /**
    * Warning for a feature that can't work in the current context; every caller here uses it for
    * casting. It is emitted on each call, so repeated calls warn repeatedly.
    */
   private final void b(String message) {
      this.getEventEmitter().emit(new SourceEvent.Warning(SourceWarningCode.FeatureContextuallyUnsupported, message));
   }

   @Override
   public void a(e0 player) {
      this.l_2 = player;
   }

   @Override
   public com.bitmovin.player.core.e0.a a() {
      e0 player = this.l_2;
      if (player != null) {
         return player.g();
      }

      l.a();
      return null;
   }

   /**
    * Warning for API calls made while detached. For example, a("setAudioTrack") emits "Source is
    * not attached, therefore setAudioTrack has no effect".
    */
   private final void a(String methodName) {
      this.getEventEmitter().emit(
         new SourceEvent.Warning(SourceWarningCode.IncorrectApiUsage,
            String.format("Source is not attached, therefore %s has no effect", Arrays.copyOf(new Object[]{methodName}, 1)))
      );
   }
}
