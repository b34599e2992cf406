package com.bitmovin.player.core.playback;

import java.net.URL;
import java.util.Map;

import unnamed.Assertions;
import unnamed.Continuation;
import unnamed.EmptyMap;

/**
 * Contract for POST requests that take a body type, headers, an optional content string and a
 * timeout, and finish through a Continuation. DefaultImpls fills in omitted arguments from a bit
 * mask: bit 4 replaces headers with EmptyMap, and bit 0x10 sets the timeout to 30000. Example:
 * mask 0x14 applies both. A non-null handler is rejected.
 */
public abstract interface HttpRequester {
   Object post(URL url, RequestBody body, Map headers, String content, Long timeout, Continuation continuation);

   public abstract static class DefaultImpls {
      public static Object post$default(HttpRequester requester, URL url, RequestBody body, Map headers, String content, Long timeout, Continuation continuation, int defaultsMask, Object handler) {
         if (handler == null) {
            return requester.post(url, body, (defaultsMask & 4) != 0 ? EmptyMap.INSTANCE : headers, content, (defaultsMask & 0x10) != 0 ? Long.valueOf(30000L) : timeout, continuation);
         }
         Assertions.unsupportedOperation("Super calls with default arguments not supported in this target, function: post");
         return null;
      }
   }
}
