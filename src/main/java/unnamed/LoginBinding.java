/*
 * Holds the login screen's views. It inflates activity_login_v2, or binds a view already inflated,
 * and finds the header and the step container by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ist.giloo.android.R;

/**
 * Views of the login screen: its header (an EpisodeItemBinding with the toolbar and the error
 * line) over the container of the login steps.
 */
public final class LoginBinding {
    public final LinearLayout root;
    public final Object content;
    public final FrameLayout container;

    public LoginBinding(LinearLayout root, Object content, FrameLayout container) {
        this.root = root;
        this.content = content;
        this.container = container;
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the layout's own root is returned and bound. The
        // parent only lends layout params and is added to below when asked.
        View view = inflater.inflate(R.layout.activity_login_v2, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null. The one-argument form passes null
            // and false.
            parent.addView(view);
        }
        return bind(view);
    }

    public static LoginBinding bind(View view) {
        // The layout root must be a LinearLayout and the container a FrameLayout, or these casts
        // throw.
        return new LoginBinding((LinearLayout) view, EpisodeItemBinding.bindLoginHeader(EpisodeItemBinding.find(view, R.id.loginHeader)),
                (FrameLayout) EpisodeItemBinding.find(view, R.id.container));
    }
}
