/*
 * Defines small immutable messages, each pairing a source id with a payload in final fields set
 * once by its constructor. Every nested class works the same way: the constructor hands sourceId
 * to u's private constructor and keeps its own copy, getSourceId returns that copy, and getters
 * return each payload as stored. equals checks identity, then the exact nested class, then each
 * field in declaration order, mostly through the null-safe Intrinsics.areEqual. hashCode folds the
 * fields with multiplier 31, using 0 for fields it null-checks and calling hashCode directly on
 * the rest. List and map payloads are kept by reference, so equality and hashing follow any later
 * change a caller makes to those collections.
 */
package com.bitmovin.player.core.o;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.live.Q;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each subclass carries the id of the source it applies to, and getSourceId is answered by the
 * subclass's own field. The constructor passes null to the superclass, so nothing from a is set
 * here.
 */
public abstract class u extends a {
   /**
    * Final and set once through the private constructor, so the id held here for an instance
    * cannot change after construction.
    */
   private final String sourceId;

   /**
    * The constructor is private, so only the nested classes below can extend u.
    */
   private u(String sourceId) {
      super(null);
      this.sourceId = sourceId;
   }

   /**
    * Callers read the source id only through this method. In each override below it matches the
    * value given to u's constructor, because every nested constructor passes the same argument to
    * super and to its own field.
    */
   public abstract String getSourceId();


   /**
    * Value-style action. Two instances are equal when sourceId and subtitleTrack are equal.
    */
   public static final class DenylistSubtitleTrack extends u {
      private final String sourceId;
      private final SubtitleTrack subtitleTrack;

      /**
       * Both arguments are stored without checks. A null subtitleTrack still builds the object and
       * compares correctly in equals, but the unguarded hashCode below makes a non-null value
       * necessary for hashing.
       */
      public DenylistSubtitleTrack(String sourceId, SubtitleTrack subtitleTrack) {
         super(sourceId);
         this.sourceId = sourceId;
         this.subtitleTrack = subtitleTrack;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final SubtitleTrack getSubtitleTrack() {
         return this.subtitleTrack;
      }

      /**
       * Identity comes first as a shortcut. Because the class is final, the instanceof test
       * accepts only this exact type. Intrinsics.areEqual returns true for two nulls, false for
       * one null, and otherwise calls equals on this side's value.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.DenylistSubtitleTrack)) {
            return false;
         } else {
            u.DenylistSubtitleTrack that = (u.DenylistSubtitleTrack)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.subtitleTrack, that.subtitleTrack)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // This dereferences both fields without a check, so sourceId and subtitleTrack must be
         // non-null or hashing throws NullPointerException.
         return (this.sourceId.hashCode() * 31 + this.subtitleTrack.hashCode());
      }

      /**
       * Produces text such as DenylistSubtitleTrack(sourceId=s1, subtitleTrack=X), where X is
       * whatever SubtitleTrack.toString returns. StringBuilder.append(Object) writes a null field
       * as null instead of throwing.
       */
      public String toString() {
         StringBuilder builder = new StringBuilder("DenylistSubtitleTrack(sourceId=");
         builder.append(this.sourceId);
         builder.append(", subtitleTrack=");
         builder.append(this.subtitleTrack);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Carries a period uid of type z for one source. periodUid may be null, and both equals and
    * hashCode accept that.
    */
   public static final class SetActivePeriodId extends u {
      private final String sourceId;
      private final com.bitmovin.player.core.O.z periodUid;

      public SetActivePeriodId(String sourceId, com.bitmovin.player.core.O.z periodUid) {
         super(sourceId);
         this.sourceId = sourceId;
         this.periodUid = periodUid;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final com.bitmovin.player.core.O.z getPeriodUid() {
         return this.periodUid;
      }

      /**
       * Compares sourceId first and periodUid second, and stops at the first mismatch. The
       * periodUid check uses z's own equals when this side is non-null.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetActivePeriodId)) {
            return false;
         } else {
            u.SetActivePeriodId that = (u.SetActivePeriodId)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.periodUid, that.periodUid)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // sourceId has no null guard here, so it must be non-null before hashing. Only periodUid
         // is checked.
         int idHash = this.sourceId.hashCode();
         com.bitmovin.player.core.O.z value = this.periodUid;
         int valueHash;
         // periodUid may be null. Null hashes to 0 here, and Intrinsics.areEqual in equals treats
         // two nulls as equal.
         if(value == null) {
            valueHash = 0;
         } else {
            valueHash = value.hashCode();
         }

         // Example: sourceId "a" hashes to 97, and a null periodUid gives 0, so the result is
         // 97*31+0 = 3007.
         return (idHash * 31 + valueHash);
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("SetActivePeriodId(sourceId=");
         builder.append(this.sourceId);
         builder.append(", periodUid=");
         builder.append(this.periodUid);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Holds an audio download quality for one source. The quality may be null; equals treats two
    * nulls as equal, and the hash uses 0 for null.
    */
   public static final class SetAudioDownloadQuality extends u {
      private final String sourceId;
      private final AudioQuality downloadQuality;

      public SetAudioDownloadQuality(String sourceId, AudioQuality downloadQuality) {
         super(sourceId);
         this.sourceId = sourceId;
         this.downloadQuality = downloadQuality;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final AudioQuality getDownloadQuality() {
         return this.downloadQuality;
      }

      /**
       * Two instances match only when the source ids are equal and the AudioQuality values are
       * equal by AudioQuality.equals, or both are null.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetAudioDownloadQuality)) {
            return false;
         } else {
            u.SetAudioDownloadQuality that = (u.SetAudioDownloadQuality)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.downloadQuality, that.downloadQuality)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         int idHash = this.sourceId.hashCode();
         AudioQuality value = this.downloadQuality;
         int valueHash;
         // This guard keeps hashCode from throwing on a null quality and matches the null-safe
         // comparison in equals, so equal objects still get equal hashes.
         if(value == null) {
            valueHash = 0;
         } else {
            valueHash = value.hashCode();
         }

         return (idHash * 31 + valueHash);
      }

      /**
       * Example output: SetAudioDownloadQuality(sourceId=a, downloadQuality=null) when no quality
       * is set.
       */
      public String toString() {
         StringBuilder builder = new StringBuilder("SetAudioDownloadQuality(sourceId=");
         builder.append(this.sourceId);
         builder.append(", downloadQuality=");
         builder.append(this.downloadQuality);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Pairs a source id with a buffered range of type i for audio. The range is kept as given and
    * compared through its own equals.
    */
   public static final class SetBufferedAudioRange extends u {
      private final String sourceId;
      private final com.bitmovin.player.core.j.i bufferedRange;

      public SetBufferedAudioRange(String sourceId, com.bitmovin.player.core.j.i bufferedRange) {
         super(sourceId);
         this.sourceId = sourceId;
         this.bufferedRange = bufferedRange;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final com.bitmovin.player.core.j.i getBufferedRange() {
         return this.bufferedRange;
      }

      /**
       * Rejects any other type, including SetBufferedVideoRange, even when that object holds the
       * same source id and range.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetBufferedAudioRange)) {
            return false;
         } else {
            u.SetBufferedAudioRange that = (u.SetBufferedAudioRange)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.bufferedRange, that.bufferedRange)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // bufferedRange is dereferenced without a null check, so it must be non-null whenever
         // this action is hashed.
         return (this.sourceId.hashCode() * 31 + this.bufferedRange.hashCode());
      }

      /**
       * The range part of the text comes from i.toString, so its format is decided by that type.
       */
      public String toString() {
         StringBuilder builder = new StringBuilder("SetBufferedAudioRange(sourceId=");
         builder.append(this.sourceId);
         builder.append(", bufferedRange=");
         builder.append(this.bufferedRange);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Same fields and hash formula as SetBufferedAudioRange, but a distinct class. An audio range
    * and a video range with equal contents produce the same hash value, yet equals between them is
    * false because of the exact-type check.
    */
   public static final class SetBufferedVideoRange extends u {
      private final String sourceId;
      private final com.bitmovin.player.core.j.i bufferedRange;

      public SetBufferedVideoRange(String sourceId, com.bitmovin.player.core.j.i bufferedRange) {
         super(sourceId);
         this.sourceId = sourceId;
         this.bufferedRange = bufferedRange;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final com.bitmovin.player.core.j.i getBufferedRange() {
         return this.bufferedRange;
      }

      /**
       * Stops at the first differing field. sourceId is compared before bufferedRange, so a
       * different source returns false without touching the range.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetBufferedVideoRange)) {
            return false;
         } else {
            u.SetBufferedVideoRange that = (u.SetBufferedVideoRange)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.bufferedRange, that.bufferedRange)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // bufferedRange must be non-null here as well. Only the nullable fields in the sibling
         // classes are guarded.
         return (this.sourceId.hashCode() * 31 + this.bufferedRange.hashCode());
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("SetBufferedVideoRange(sourceId=");
         builder.append(this.sourceId);
         builder.append(", bufferedRange=");
         builder.append(this.bufferedRange);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Carries a boxed Double offset for one source. Null is a legal value and is distinct from
    * every number, including 0.0.
    */
   public static final class SetLiveEdgeOffsetToRealTime extends u {
      private final String sourceId;
      private final Double liveEdgeOffsetToRealTime;

      public SetLiveEdgeOffsetToRealTime(String sourceId, Double liveEdgeOffsetToRealTime) {
         super(sourceId);
         this.sourceId = sourceId;
         this.liveEdgeOffsetToRealTime = liveEdgeOffsetToRealTime;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final Double getLiveEdgeOffsetToRealTime() {
         return this.liveEdgeOffsetToRealTime;
      }

      /**
       * For boxed values Intrinsics.areEqual ends in Double.equals, which compares bit patterns.
       * NaN therefore equals NaN, and 0.0 does not equal -0.0, which keeps equals in step with
       * hashCode.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetLiveEdgeOffsetToRealTime)) {
            return false;
         } else {
            u.SetLiveEdgeOffsetToRealTime that = (u.SetLiveEdgeOffsetToRealTime)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.liveEdgeOffsetToRealTime, that.liveEdgeOffsetToRealTime)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         int idHash = this.sourceId.hashCode();
         Double value = this.liveEdgeOffsetToRealTime;
         int valueHash;
         // A null offset is allowed and hashes to 0. Double.hashCode mixes the IEEE bits, so 0.0
         // and -0.0 hash differently.
         if(value == null) {
            valueHash = 0;
         } else {
            valueHash = value.hashCode();
         }

         // Example: sourceId "a" (hash 97) with offset 1.0, whose Double hash is 1072693248, gives
         // 97*31+1072693248 = 1072696255.
         return (idHash * 31 + valueHash);
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("SetLiveEdgeOffsetToRealTime(sourceId=");
         builder.append(this.sourceId);
         builder.append(", liveEdgeOffsetToRealTime=");
         builder.append(this.liveEdgeOffsetToRealTime);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Carries a LoadingState for one source. Unlike its siblings, its equals compares the payload
    * by reference.
    */
   public static final class SetLoadingState extends u {
      private final String sourceId;
      private final LoadingState loadingState;

      public SetLoadingState(String sourceId, LoadingState loadingState) {
         super(sourceId);
         this.sourceId = sourceId;
         this.loadingState = loadingState;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final LoadingState getLoadingState() {
         return this.loadingState;
      }

      /**
       * loadingState is compared with != instead of equals, so two instances are equal only when
       * they hold the very same LoadingState object, or both hold null.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetLoadingState)) {
            return false;
         } else {
            u.SetLoadingState that = (u.SetLoadingState)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(this.loadingState != that.loadingState) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // loadingState must be non-null or this throws.
         return (this.sourceId.hashCode() * 31 + this.loadingState.hashCode());
      }

      /**
       * Example output: SetLoadingState(sourceId=a, loadingState=X), with X from
       * LoadingState.toString.
       */
      public String toString() {
         StringBuilder builder = new StringBuilder("SetLoadingState(sourceId=");
         builder.append(this.sourceId);
         builder.append(", loadingState=");
         builder.append(this.loadingState);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Has the same field types as SetAudioDownloadQuality, but equals requires this exact class, so
    * the two never compare equal even with identical contents.
    */
   public static final class SetPreferredAudioQuality extends u {
      private final String sourceId;
      private final AudioQuality quality;

      public SetPreferredAudioQuality(String sourceId, AudioQuality quality) {
         super(sourceId);
         this.sourceId = sourceId;
         this.quality = quality;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final AudioQuality getQuality() {
         return this.quality;
      }

      /**
       * Compares the quality through AudioQuality.equals once the source ids agree. A null quality
       * on both sides also passes.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetPreferredAudioQuality)) {
            return false;
         } else {
            u.SetPreferredAudioQuality that = (u.SetPreferredAudioQuality)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.quality, that.quality)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // quality must be non-null here, unlike the nullable download qualities, which are
         // guarded.
         return (this.sourceId.hashCode() * 31 + this.quality.hashCode());
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("SetPreferredAudioQuality(sourceId=");
         builder.append(this.sourceId);
         builder.append(", quality=");
         builder.append(this.quality);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Holds the preferred AudioTrack for one source. Equality relies on AudioTrack.equals, so two
    * track objects that AudioTrack treats as equal make two such actions equal.
    */
   public static final class SetPreferredAudioTrack extends u {
      private final String sourceId;
      private final AudioTrack track;

      public SetPreferredAudioTrack(String sourceId, AudioTrack track) {
         super(sourceId);
         this.sourceId = sourceId;
         this.track = track;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final AudioTrack getTrack() {
         return this.track;
      }

      /**
       * The exact-type check also keeps this from matching SetRemoteSelectedAudioTrack, which
       * stores the same field types.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetPreferredAudioTrack)) {
            return false;
         } else {
            u.SetPreferredAudioTrack that = (u.SetPreferredAudioTrack)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.track, that.track)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // track must be non-null here, while SetRemoteSelectedAudioTrack accepts a null track.
         return (this.sourceId.hashCode() * 31 + this.track.hashCode());
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("SetPreferredAudioTrack(sourceId=");
         builder.append(this.sourceId);
         builder.append(", track=");
         builder.append(this.track);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Carries a list of AudioTrack values for one source. The constructor keeps the caller's list
    * reference, so later edits to that list show up in getTracks, equals and hashCode.
    */
   public static final class SetRemoteAudioTracks extends u {
      private final String sourceId;
      private final List<AudioTrack> tracks;

      public SetRemoteAudioTracks(String sourceId, List<AudioTrack> tracks) {
         super(sourceId);
         this.sourceId = sourceId;
         this.tracks = tracks;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final List<AudioTrack> getTracks() {
         return this.tracks;
      }

      /**
       * Through Intrinsics.areEqual the lists compare by List.equals: same size and pairwise equal
       * elements in the same order. Two empty lists are equal.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetRemoteAudioTracks)) {
            return false;
         } else {
            u.SetRemoteAudioTracks that = (u.SetRemoteAudioTracks)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.tracks, that.tracks)) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * An empty list hashes to 1 under the List contract, so sourceId "a" with no tracks gives
       * 97*31+1 = 3008.
       */
      public int hashCode() {
         // The list hash depends on element order and element hashes. Mutating the list after this
         // action is used as a map key would lose it.
         return (this.sourceId.hashCode() * 31 + this.tracks.hashCode());
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("SetRemoteAudioTracks(sourceId=");
         builder.append(this.sourceId);
         builder.append(", tracks=");
         builder.append(this.tracks);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Carries a boxed Double duration for one source. Null is accepted and is kept apart from 0.0
    * by equals.
    */
   public static final class SetRemoteDuration extends u {
      private final String sourceId;
      private final Double duration;

      public SetRemoteDuration(String sourceId, Double duration) {
         super(sourceId);
         this.sourceId = sourceId;
         this.duration = duration;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final Double getDuration() {
         return this.duration;
      }

      /**
       * Durations compare through Double.equals, so 0.0 and -0.0 count as different values, and
       * NaN matches NaN.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetRemoteDuration)) {
            return false;
         } else {
            u.SetRemoteDuration that = (u.SetRemoteDuration)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.duration, that.duration)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         int idHash = this.sourceId.hashCode();
         Double value = this.duration;
         int valueHash;
         // A null duration is permitted and hashes to 0.
         if(value == null) {
            valueHash = 0;
         } else {
            valueHash = value.hashCode();
         }

         // Example: sourceId "a" with a null duration gives 3007, and a duration of 0.0, whose
         // Double hash is 0, also gives 3007. The two hashes collide, but equals still tells them
         // apart.
         return (idHash * 31 + valueHash);
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("SetRemoteDuration(sourceId=");
         builder.append(this.sourceId);
         builder.append(", duration=");
         builder.append(this.duration);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Holds one AudioTrack for one source, where null is a valid track and equals only another
    * null.
    */
   public static final class SetRemoteSelectedAudioTrack extends u {
      private final String sourceId;
      private final AudioTrack track;

      public SetRemoteSelectedAudioTrack(String sourceId, AudioTrack track) {
         super(sourceId);
         this.sourceId = sourceId;
         this.track = track;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final AudioTrack getTrack() {
         return this.track;
      }

      /**
       * Null-safe on the track, unlike the unguarded hash in SetPreferredAudioTrack. Both a null
       * and a non-null track pass through here without throwing.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetRemoteSelectedAudioTrack)) {
            return false;
         } else {
            u.SetRemoteSelectedAudioTrack that = (u.SetRemoteSelectedAudioTrack)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.track, that.track)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         int idHash = this.sourceId.hashCode();
         AudioTrack value = this.track;
         int valueHash;
         // A null track is permitted and hashes to 0.
         if(value == null) {
            valueHash = 0;
         } else {
            valueHash = value.hashCode();
         }

         // Example: sourceId "a" with a null track gives 97*31+0 = 3007, the same as other
         // single-field actions for that id with a null payload.
         return (idHash * 31 + valueHash);
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("SetRemoteSelectedAudioTrack(sourceId=");
         builder.append(this.sourceId);
         builder.append(", track=");
         builder.append(this.track);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Holds one SubtitleTrack, possibly null, for one source. It shares field types with
    * SetSelectedSubtitleTrack and DenylistSubtitleTrack but never equals them, because equals
    * checks the exact class.
    */
   public static final class SetRemoteSelectedSubtitleTrack extends u {
      private final String sourceId;
      private final SubtitleTrack subtitleTrack;

      public SetRemoteSelectedSubtitleTrack(String sourceId, SubtitleTrack subtitleTrack) {
         super(sourceId);
         this.sourceId = sourceId;
         this.subtitleTrack = subtitleTrack;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final SubtitleTrack getSubtitleTrack() {
         return this.subtitleTrack;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetRemoteSelectedSubtitleTrack)) {
            return false;
         } else {
            u.SetRemoteSelectedSubtitleTrack that = (u.SetRemoteSelectedSubtitleTrack)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.subtitleTrack, that.subtitleTrack)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         int idHash = this.sourceId.hashCode();
         SubtitleTrack value = this.subtitleTrack;
         int valueHash;
         // A null subtitle track is permitted and hashes to 0.
         if(value == null) {
            valueHash = 0;
         } else {
            valueHash = value.hashCode();
         }

         return (idHash * 31 + valueHash);
      }

      /**
       * A null track prints as subtitleTrack=null, so the text shows whether a track was set.
       */
      public String toString() {
         StringBuilder builder = new StringBuilder("SetRemoteSelectedSubtitleTrack(sourceId=");
         builder.append(this.sourceId);
         builder.append(", subtitleTrack=");
         builder.append(this.subtitleTrack);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Carries a list of SubtitleTrack values for one source, kept by reference and not copied.
    */
   public static final class SetRemoteSubtitleTracks extends u {
      private final String sourceId;
      private final List<SubtitleTrack> tracks;

      public SetRemoteSubtitleTracks(String sourceId, List<SubtitleTrack> tracks) {
         super(sourceId);
         this.sourceId = sourceId;
         this.tracks = tracks;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final List<SubtitleTrack> getTracks() {
         return this.tracks;
      }

      /**
       * Lists compare element by element in order, so the same tracks in a different order make
       * the two instances unequal.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetRemoteSubtitleTracks)) {
            return false;
         } else {
            u.SetRemoteSubtitleTracks that = (u.SetRemoteSubtitleTracks)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.tracks, that.tracks)) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * With one track whose hash is h, the list hashes to 31*1+h, so the result is
       * sourceId.hashCode()*31 + 31 + h.
       */
      public int hashCode() {
         // tracks must be non-null. Its hash is order-sensitive and changes if the list is mutated
         // afterwards.
         return (this.sourceId.hashCode() * 31 + this.tracks.hashCode());
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("SetRemoteSubtitleTracks(sourceId=");
         builder.append(this.sourceId);
         builder.append(", tracks=");
         builder.append(this.tracks);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Holds one SubtitleTrack, possibly null, for one source. Null is accepted by both equals and
    * hashCode.
    */
   public static final class SetSelectedSubtitleTrack extends u {
      private final String sourceId;
      private final SubtitleTrack subtitleTrack;

      public SetSelectedSubtitleTrack(String sourceId, SubtitleTrack subtitleTrack) {
         super(sourceId);
         this.sourceId = sourceId;
         this.subtitleTrack = subtitleTrack;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final SubtitleTrack getSubtitleTrack() {
         return this.subtitleTrack;
      }

      /**
       * Returns false at the first differing field. A null track equals only another null track.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetSelectedSubtitleTrack)) {
            return false;
         } else {
            u.SetSelectedSubtitleTrack that = (u.SetSelectedSubtitleTrack)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.subtitleTrack, that.subtitleTrack)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         int idHash = this.sourceId.hashCode();
         SubtitleTrack value = this.subtitleTrack;
         int valueHash;
         // A null subtitle track is permitted and hashes to 0.
         if(value == null) {
            valueHash = 0;
         } else {
            valueHash = value.hashCode();
         }

         // Example: sourceId "ab" hashes to 97*31+98 = 3105, and a null track adds 0, giving
         // 3105*31 = 96255.
         return (idHash * 31 + valueHash);
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("SetSelectedSubtitleTrack(sourceId=");
         builder.append(this.sourceId);
         builder.append(", subtitleTrack=");
         builder.append(this.subtitleTrack);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Holds one VideoQuality for one source, compared through VideoQuality.equals. It shares field
    * types with SetVideoDownloadQuality but is a separate class for equals.
    */
   public static final class SetSelectedVideoQuality extends u {
      private final String sourceId;
      private final VideoQuality videoQuality;

      public SetSelectedVideoQuality(String sourceId, VideoQuality videoQuality) {
         super(sourceId);
         this.sourceId = sourceId;
         this.videoQuality = videoQuality;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final VideoQuality getVideoQuality() {
         return this.videoQuality;
      }

      /**
       * Intrinsics.areEqual tolerates a null videoQuality here, even though hashCode does not.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetSelectedVideoQuality)) {
            return false;
         } else {
            u.SetSelectedVideoQuality that = (u.SetSelectedVideoQuality)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.videoQuality, that.videoQuality)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // videoQuality must be non-null here, while download quality may be null.
         return (this.sourceId.hashCode() * 31 + this.videoQuality.hashCode());
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("SetSelectedVideoQuality(sourceId=");
         builder.append(this.sourceId);
         builder.append(", videoQuality=");
         builder.append(this.videoQuality);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Has the same fields and equality rules as SetRemoteSubtitleTracks, yet equals between the two
    * classes is false because each checks its own exact type.
    */
   public static final class SetSideLoadedSubtitleTracks extends u {
      private final String sourceId;
      private final List<SubtitleTrack> tracks;

      public SetSideLoadedSubtitleTracks(String sourceId, List<SubtitleTrack> tracks) {
         super(sourceId);
         this.sourceId = sourceId;
         this.tracks = tracks;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final List<SubtitleTrack> getTracks() {
         return this.tracks;
      }

      /**
       * Compares the track lists by List.equals, which requires the same order and pairwise equal
       * elements.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetSideLoadedSubtitleTracks)) {
            return false;
         } else {
            u.SetSideLoadedSubtitleTracks that = (u.SetSideLoadedSubtitleTracks)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.tracks, that.tracks)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // tracks must be non-null. Its hash follows list order and contents.
         return (this.sourceId.hashCode() * 31 + this.tracks.hashCode());
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("SetSideLoadedSubtitleTracks(sourceId=");
         builder.append(this.sourceId);
         builder.append(", tracks=");
         builder.append(this.tracks);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Holds a VideoQuality for one source that may be null, kept apart from SetSelectedVideoQuality
    * by the exact-type check in equals.
    */
   public static final class SetVideoDownloadQuality extends u {
      private final String sourceId;
      private final VideoQuality downloadQuality;

      public SetVideoDownloadQuality(String sourceId, VideoQuality downloadQuality) {
         super(sourceId);
         this.sourceId = sourceId;
         this.downloadQuality = downloadQuality;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final VideoQuality getDownloadQuality() {
         return this.downloadQuality;
      }

      /**
       * The download quality compares null-safe, so two instances with null qualities and the same
       * source id are equal.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetVideoDownloadQuality)) {
            return false;
         } else {
            u.SetVideoDownloadQuality that = (u.SetVideoDownloadQuality)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.downloadQuality, that.downloadQuality)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         int idHash = this.sourceId.hashCode();
         VideoQuality value = this.downloadQuality;
         int valueHash;
         // A null download quality is permitted and hashes to 0.
         if(value == null) {
            valueHash = 0;
         } else {
            valueHash = value.hashCode();
         }

         return (idHash * 31 + valueHash);
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("SetVideoDownloadQuality(sourceId=");
         builder.append(this.sourceId);
         builder.append(", downloadQuality=");
         builder.append(this.downloadQuality);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Wraps a Q value for one source. Equality delegates to Q.equals.
    */
   public static final class SetWindowInformation extends u {
      private final String sourceId;
      private final Q windowInformation;

      /**
       * Stores the Q value as given. If that object changes after construction, later equals and
       * hashCode results change with it.
       */
      public SetWindowInformation(String sourceId, Q windowInformation) {
         super(sourceId);
         this.sourceId = sourceId;
         this.windowInformation = windowInformation;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final Q getWindowInformation() {
         return this.windowInformation;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.SetWindowInformation)) {
            return false;
         } else {
            u.SetWindowInformation that = (u.SetWindowInformation)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.windowInformation, that.windowInformation)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // windowInformation must be non-null or this throws.
         return (this.sourceId.hashCode() * 31 + this.windowInformation.hashCode());
      }

      /**
       * The windowInformation part of the text is whatever Q.toString produces.
       */
      public String toString() {
         StringBuilder builder = new StringBuilder("SetWindowInformation(sourceId=");
         builder.append(this.sourceId);
         builder.append(", windowInformation=");
         builder.append(this.windowInformation);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Maps each audio track to its list of qualities for one period. equals and hashCode compare
    * the whole map by content.
    */
   public static final class UpdateAvailableAudio extends u {
      private final String sourceId;
      private final com.bitmovin.player.core.O.t periodId;
      private final Map<AudioTrack, List<AudioQuality>> tracks;

      /**
       * The map is stored by reference, so later edits to it by the caller change this object's
       * equality and hash. periodId is of type t, unlike the z uid used by SetActivePeriodId.
       */
      public UpdateAvailableAudio(String sourceId, com.bitmovin.player.core.O.t periodId, Map<AudioTrack, List<AudioQuality>> tracks) {
         super(sourceId);
         this.sourceId = sourceId;
         this.periodId = periodId;
         this.tracks = tracks;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final com.bitmovin.player.core.O.t getPeriodId() {
         return this.periodId;
      }

      public final Map<AudioTrack, List<AudioQuality>> getTracks() {
         return this.tracks;
      }

      /**
       * Checks sourceId, then periodId, then tracks. Map.equals matches entries by key, whatever
       * the iteration order, and compares each value list in order.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.UpdateAvailableAudio)) {
            return false;
         } else {
            u.UpdateAvailableAudio that = (u.UpdateAvailableAudio)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.periodId, that.periodId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.tracks, that.tracks)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // All three fields are dereferenced, so none may be null. The map hash is the sum of
         // entry hashes, so it does not depend on iteration order, but it does depend on every
         // quality list.
         return ((this.sourceId.hashCode() * 31 + this.periodId.hashCode()) * 31 + this.tracks.hashCode());
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("UpdateAvailableAudio(sourceId=");
         builder.append(this.sourceId);
         builder.append(", periodId=");
         builder.append(this.periodId);
         builder.append(", tracks=");
         builder.append(this.tracks);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * The available video qualities for one period. List order matters for equality.
    */
   public static final class UpdateAvailableVideoQualities extends u {
      private final String sourceId;
      private final com.bitmovin.player.core.O.t periodId;
      private final List<VideoQuality> qualities;

      /**
       * Keeps the qualities list by reference, so it is not copied.
       */
      public UpdateAvailableVideoQualities(String sourceId, com.bitmovin.player.core.O.t periodId, List<VideoQuality> qualities) {
         super(sourceId);
         this.sourceId = sourceId;
         this.periodId = periodId;
         this.qualities = qualities;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final com.bitmovin.player.core.O.t getPeriodId() {
         return this.periodId;
      }

      public final List<VideoQuality> getQualities() {
         return this.qualities;
      }

      /**
       * Returns false on the first differing field in declaration order. Qualities are compared by
       * List.equals.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.UpdateAvailableVideoQualities)) {
            return false;
         } else {
            u.UpdateAvailableVideoQualities that = (u.UpdateAvailableVideoQualities)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.periodId, that.periodId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.qualities, that.qualities)) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Example: sourceId "a" (97), a periodId that hashes to 0, and an empty list (1) give
       * (97*31+0)*31+1 = 3007*31+1 = 93218.
       */
      public int hashCode() {
         // All three fields must be non-null. The qualities hash is order-sensitive.
         return ((this.sourceId.hashCode() * 31 + this.periodId.hashCode()) * 31 + this.qualities.hashCode());
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("UpdateAvailableVideoQualities(sourceId=");
         builder.append(this.sourceId);
         builder.append(", periodId=");
         builder.append(this.periodId);
         builder.append(", qualities=");
         builder.append(this.qualities);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Pairs a period id of type t with a raw List for one source. It has the same three-field shape
    * as UpdateAvailableVideoQualities, and its hash is built the same way.
    */
   public static final class UpdateManifestSubtitleTracks extends u {
      private final String sourceId;
      private final com.bitmovin.player.core.O.t periodId;
      /**
       * This is a raw List, so the element type is not checked. Equality and hashing use whatever
       * elements it holds.
       */
      private final List tracks;

      public UpdateManifestSubtitleTracks(String sourceId, com.bitmovin.player.core.O.t periodId, List tracks) {
         super(sourceId);
         this.sourceId = sourceId;
         this.periodId = periodId;
         this.tracks = tracks;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final com.bitmovin.player.core.O.t getPeriodId() {
         return this.periodId;
      }

      /**
       * Returns the raw list itself, so callers must cast its elements, and the compiler does not
       * check those casts.
       */
      public final List getTracks() {
         return this.tracks;
      }

      /**
       * An UpdateAvailableVideoQualities with the same values does not match, because the
       * instanceof check requires this exact class.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.UpdateManifestSubtitleTracks)) {
            return false;
         } else {
            u.UpdateManifestSubtitleTracks that = (u.UpdateManifestSubtitleTracks)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.periodId, that.periodId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.tracks, that.tracks)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // All three fields must be non-null.
         return ((this.sourceId.hashCode() * 31 + this.periodId.hashCode()) * 31 + this.tracks.hashCode());
      }

      public String toString() {
         StringBuilder builder = new StringBuilder("UpdateManifestSubtitleTracks(sourceId=");
         builder.append(this.sourceId);
         builder.append(", periodId=");
         builder.append(this.periodId);
         builder.append(", tracks=");
         builder.append(this.tracks);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Action carrying the selected audio track and quality for a period. Track and quality may be
    * null, and isQualityAutoSelected takes part in equality and hashing.
    */
   public static final class UpdateSelectedAudio extends u {
      private final String sourceId;
      private final com.bitmovin.player.core.O.t periodId;
      private final AudioTrack track;
      private final AudioQuality quality;
      private final boolean isQualityAutoSelected;

      /**
       * All five values are kept as given. isQualityAutoSelected is a primitive, so it has no null
       * case, unlike track and quality.
       */
      public UpdateSelectedAudio(String sourceId, com.bitmovin.player.core.O.t periodId, AudioTrack track, AudioQuality quality, boolean isQualityAutoSelected) {
         super(sourceId);
         this.sourceId = sourceId;
         this.periodId = periodId;
         this.track = track;
         this.quality = quality;
         this.isQualityAutoSelected = isQualityAutoSelected;
      }


      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public final com.bitmovin.player.core.O.t getPeriodId() {
         return this.periodId;
      }

      public final AudioQuality getQuality() {
         return this.quality;
      }

      public final AudioTrack getTrack() {
         return this.track;
      }

      /**
       * Checks fields in declaration order and stops at the first mismatch. Track and quality are
       * compared null-safe, so a null track equals only another null track.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof u.UpdateSelectedAudio)) {
            return false;
         } else {
            u.UpdateSelectedAudio that = (u.UpdateSelectedAudio)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.periodId, that.periodId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.track, that.track)) {
               return false;
            } else if(!Intrinsics.areEqual(this.quality, that.quality)) {
               // The boolean is compared with != because a primitive needs no null-safe equality.
               return false;
            } else if(this.isQualityAutoSelected != that.isQualityAutoSelected) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Returns the flag set by the constructor. equals and hashCode read the field directly and
       * do not call this accessor.
       */
      public final boolean isQualityAutoSelected() {
         return this.isQualityAutoSelected;
      }

      /**
       * Only sourceId and periodId are dereferenced without a check, so only those two must be
       * non-null. Track and quality may be null.
       */
      public int hashCode() {
         int idHash = this.sourceId.hashCode();
         int periodHash = this.periodId.hashCode();
         // This starts at 0, so a null quality adds nothing to the hash, the same as a null track.
         int qualityHash = 0;
         // The track is read into a local before the null check, the same pattern used for quality
         // just below.
         AudioTrack currentTrack = this.track;
         int trackHash;
         if(currentTrack == null) {
            trackHash = 0;
         } else {
            trackHash = currentTrack.hashCode();
         }

         AudioQuality currentQuality = this.quality;
         if(currentQuality != null) {
            qualityHash = currentQuality.hashCode();
         }

         int autoSelectedHash;
         if(this.isQualityAutoSelected) {
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this
            // hash matches what Boolean.valueOf(isQualityAutoSelected).hashCode() would give.
            autoSelectedHash = 1231;
         } else {
            autoSelectedHash = 1237;
         }

         // Fields are folded left to right with the multiplier 31, as in a generated data class.
         // Reordering the terms changes every hash value. Any new field must also be added to
         // equals so that equal objects still hash alike. For example, with idHash 1, periodHash
         // 2, trackHash 0, qualityHash 0 and true, the sum is ((((1*31+2)*31+0)*31+0)*31+1231) =
         // 983,584+1231 = 984,815. Larger inputs wrap silently on int overflow.
         return ((((idHash * 31 + periodHash) * 31 + trackHash) * 31 + qualityHash) * 31 + autoSelectedHash);
      }

      public String toString() {
         // The output lists fields in declaration order with the literal prefix. Null fields print
         // as "null".
         StringBuilder builder = new StringBuilder("UpdateSelectedAudio(sourceId=");
         builder.append(this.sourceId);
         builder.append(", periodId=");
         builder.append(this.periodId);
         builder.append(", track=");
         builder.append(this.track);
         builder.append(", quality=");
         builder.append(this.quality);
         builder.append(", isQualityAutoSelected=");
         builder.append(this.isQualityAutoSelected);
         builder.append(')');
         return builder.toString();
      }
   }
}
