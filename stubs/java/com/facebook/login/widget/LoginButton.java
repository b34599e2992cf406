// Stand-in for the Facebook SDK's login button (sign-in services are not rebuilt): a plain button
// whose text, refreshed when the access token changes (m, k), always offers to log in, since the
// stand-in never holds a token.
package com.facebook.login.widget;

import android.content.Context;

import com.facebook.FacebookButtonBase;

public class LoginButton extends FacebookButtonBase {
    public LoginButton(Context context) {
        super(context);
        m();
    }

    public void m() {
        setText("Log in with Facebook");
    }

    public void k() {
        m();
    }
}
