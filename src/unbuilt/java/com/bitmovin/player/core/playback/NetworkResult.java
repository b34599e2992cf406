/*
 * Result types for network loads that carry an optional message. The private constructor is
 * reached only through the marker constructor, which passes nothing else.
 */
package com.bitmovin.player.core.playback;

import java.io.IOException;

import unnamed.DefaultConstructorMarker;

public abstract class NetworkResult {
   private final String message;

   private NetworkResult(String message) {
      super();
      this.message = message;
   }

   public final String getMessage() {
      return this.message;
   }

   public NetworkResult(String message, DefaultConstructorMarker marker) {
      this(message);
   }

   public static final class IoLoadException extends NetworkResult {
      private final IOException cause;

      /**
       * Bit 1 of the mask nulls the message and bit 2 nulls the cause. Example: mask 3 gives both
       * as null.
       */
      public IoLoadException(String message, IOException cause, int defaultsMask, DefaultConstructorMarker marker) {
         this((defaultsMask & 1) != 0 ? null : message, (defaultsMask & 2) != 0 ? null : cause);
      }

      /**
       * Keeps the IOException alongside the base class's message.
       */
      public IoLoadException(String message, IOException cause) {
         super(message, null);
         this.cause = cause;
      }
   }

   public static final class LoadFailure extends NetworkResult {
      public LoadFailure(String message) {
         super(message, null);
      }
   }
}
