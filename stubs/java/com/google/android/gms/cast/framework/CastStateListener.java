// Stand-in for the Cast framework's CastStateListener (a cast receiver is a device; not rebuilt).
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
