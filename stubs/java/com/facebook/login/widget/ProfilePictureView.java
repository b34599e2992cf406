// Stand-in for the Facebook SDK's profile picture view (sign-in services are not rebuilt): it keeps
// the profile id that it is given and draws a plain frame; it fetches no picture.
package com.facebook.login.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ProfilePictureView extends FrameLayout {
    private String profileId;

    public ProfilePictureView(Context context) {
        super(context);
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /** Refreshes the picture for the current profile id; the stand-in has none to load. */
    public void f(boolean force) {
        invalidate();
    }
}
