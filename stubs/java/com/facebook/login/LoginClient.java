// Stand-in for the Facebook SDK's login client (sign-in services are not rebuilt): it takes the
// result of the login activity and, holding no token, ends every login as cancelled.
package com.facebook.login;

import android.content.Intent;

public class LoginClient {
    /** The request code of the login activity (the SDK's login offset of its request codes). */
    public static final int LOGIN_REQUEST_CODE = 64206;

    /** The last result handed in: its result code, and whether the login ended (always without a token). */
    public int lastResultCode;
    public boolean cancelled;

    public static int getLoginRequestCode() {
        return LOGIN_REQUEST_CODE;
    }

    /** Takes the login activity's result; true when it was this client's request. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LOGIN_REQUEST_CODE) {
            return false;
        }
        lastResultCode = resultCode;
        cancelled = true;
        return true;
    }
}
