/*
 * Each id aliases the app's same-named drawable, whereas the library's generated class points at
 * the library's own images.
 */
package com.facebook.login;

import ist.giloo.android.R;

/**
 * The Facebook login library's tooltip drawables (the library is not served): the app's
 * placeholders of the same names.
 */
public final class R$drawable {
    public static final int com_facebook_tooltip_black_background = R.drawable.com_facebook_tooltip_black_background;
    public static final int com_facebook_tooltip_black_bottomnub = R.drawable.com_facebook_tooltip_black_bottomnub;
    public static final int com_facebook_tooltip_black_topnub = R.drawable.com_facebook_tooltip_black_topnub;
    public static final int com_facebook_tooltip_black_xout = R.drawable.com_facebook_tooltip_black_xout;
    public static final int com_facebook_tooltip_blue_background = R.drawable.com_facebook_tooltip_blue_background;
    public static final int com_facebook_tooltip_blue_bottomnub = R.drawable.com_facebook_tooltip_blue_bottomnub;
    public static final int com_facebook_tooltip_blue_topnub = R.drawable.com_facebook_tooltip_blue_topnub;
    public static final int com_facebook_tooltip_blue_xout = R.drawable.com_facebook_tooltip_blue_xout;

    private R$drawable() {
    }
}
