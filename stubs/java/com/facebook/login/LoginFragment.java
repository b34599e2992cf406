// Stand-in for the Facebook SDK's login fragment (sign-in services are not rebuilt): it hosts
// the login client that takes the login activity's result.
package com.facebook.login;

import androidx.fragment.app.Fragment;

public class LoginFragment extends Fragment {
    private final LoginClient loginClient = new LoginClient();

    public LoginClient getLoginClient() {
        return loginClient;
    }
}
