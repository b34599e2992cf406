/*
 * A singleton AdBreakSerializer bound to the Kotlin class of BitmovinAdBreak, so all of its
 * behaviour comes from AdBreakSerializer.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads3.BitmovinAdBreak;

import unnamed.Reflection;

public final class ClassSerializer extends AdBreakSerializer {
   public static final ClassSerializer INSTANCE;

   static {
      INSTANCE = new ClassSerializer();
   }

   private ClassSerializer() {
      super(Reflection.factory.getOrCreateKotlinClass(BitmovinAdBreak.class));
   }
}
