// Stand-in for the Cast framework's CastButtonFactory (a cast receiver is a device; not rebuilt):
// the media route button is left as the media router sets it up, with no cast route to select.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
    }
}
