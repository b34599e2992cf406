/*
 * Asks a ViewHost to create a ym0 for a given Context. The Companion adds no logic of its own and
 * holds no state.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;

import com.bitmovin.player.core.media.ViewHost;

import unnamed.al1;
import unnamed.ym0;

public abstract class ViewModule {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(al1 marker) {
            this();
        }

        public final ym0 createView(ViewHost viewHost, Context context) {
            return viewHost.createView(context);
        }
    }
}
