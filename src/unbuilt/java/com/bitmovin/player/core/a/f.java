/*
 * Builds a player through c.a with the given context, config and a true flag, then wraps it in e.
 */
package com.bitmovin.player.core.a;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;

public abstract class f {
   public static final e a(Context context, PlayerConfig playerConfig) {
      context.getClass();
      playerConfig.getClass();
      return new e(c.a(context, playerConfig, true));
   }
}
