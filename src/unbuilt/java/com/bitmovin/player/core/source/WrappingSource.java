/*
 * Unwrap returns a wrapper's inner source, or that inner source's primary source when it is
 * wrapping too; it unwraps only one further level.
 */
package com.bitmovin.player.core.source;

import unnamed.fs4;

public interface WrappingSource {
   fs4 getInnerSource();

   fs4 getPrimarySource();

   abstract class Unwrapper {
      public static fs4 unwrap(WrappingSource wrapper) {
         fs4 source = wrapper.getInnerSource();
         if (source instanceof WrappingSource) {
            source = ((WrappingSource) source).getPrimarySource();
         }

         return source;
      }
   }
}
