package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ist.giloo.android.R;

public final class ScreenBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialButton actionButton;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    // the same views under the names other list pages read
    public final ConstraintLayout root;
    public final MaterialButton button;
    // the readings list: its empty state
    public final View emptyView;
    public final RecyclerView readingList;

    // the subscription intro: its root's children in order
    public Object first;
    public Object second;
    public Object third;

    public ScreenBinding(
            ConstraintLayout rootLayout,
            MaterialButton actionButton,
            LinearLayout contentLayout,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            TextView titleView) {
        this(rootLayout, actionButton, contentLayout, progressBar, recyclerView, titleView, null);
    }

    private ScreenBinding(ConstraintLayout rootLayout, MaterialButton actionButton, LinearLayout contentLayout, ProgressBar progressBar,
            RecyclerView recyclerView, TextView titleView, View emptyView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.root = rootLayout;
        this.button = actionButton;
        this.emptyView = emptyView;
        this.readingList = recyclerView;
    }

    /**
     * The subscription intro screen: (root, button, image, title).
     */
    public ScreenBinding(View root, Object first, Object second, Object third) {
        this(null, null, null, null, null, null, null);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The older login screen (layout activity_login_legacy): its root as first, and its header (the
     * toolbar and the message line under it) as third.
     */
    public static ScreenBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_login_legacy, null, false);
        return new ScreenBinding(view, view, null, EpisodeItemBinding.bindLoginHeader(find(view, R.id.loginHeader)));
    }

    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.screen_user_profile_notes, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The readings list (layout screen) has an empty state besides the views every list page has.
     */
    public static ScreenBinding bind(View view) {
        return new ScreenBinding((ConstraintLayout) view, (MaterialButton) find(view, R.id.actionButton), (LinearLayout) find(view, R.id.buttons),
                (ProgressBar) find(view, R.id.progressBar), (RecyclerView) find(view, R.id.recyclerView), (TextView) find(view, R.id.titleView),
                view.findViewById(R.id.emptyView));
    }

    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
