// Stand-in for the Facebook SDK's button base (sign-in services are not rebuilt): a plain button
// that keeps the event name it logs on a click (i), its own listener (j) and the app's (k).
package com.facebook;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class FacebookButtonBase extends Button {
    public static int p;
    public String i;
    public View.OnClickListener j;
    public View.OnClickListener k;

    public FacebookButtonBase(Context context) {
        super(context);
    }
}
