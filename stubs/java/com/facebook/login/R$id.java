package com.facebook.login;

import ist.giloo.android.R;

/**
 * The Facebook login library's tooltip view id (the library is not served): the app's id of the
 * same name.
 */
public final class R$id {
    public static final int com_facebook_tooltip_bubble_view_text_body = R.id.com_facebook_tooltip_bubble_view_text_body;

    private R$id() {
    }
}
