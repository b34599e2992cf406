// Stand-in for the Cast framework's ExpandedControllerActivity (a cast receiver is a device; not
// rebuilt): the remote player's full-screen controls, a plain screen.
package com.google.android.gms.cast.framework.media.widget;

import androidx.appcompat.app.AppCompatActivity;

public class ExpandedControllerActivity extends AppCompatActivity {
}
