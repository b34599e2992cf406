/*
 * Binds the member_report layout and exposes its views under both screens' names, so either report
 * screen can use the same binding. inflate creates the view tree and hands its root to bind, which
 * looks up each required id and fails at once if one is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import ist.giloo.android.R;

/**
 * Views of the report screens (a member's, a note's): the reason input, the submit button, the
 * loading cover. The member screen names them submitButton, reasonInput and progressLayout, the
 * note screen button, textInput and loadingLayout; each pair is one view.
 */
public final class MemberReportBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final Button submitButton;
    public final View innerView;
    public final TextInputEditText textInput;
    public final TextInputEditText reasonInput;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout progressLayout;
    public final Toolbar toolbar;
    public final TextView infoText;

    public MemberReportBinding(ConstraintLayout root, Button button, View innerView, TextInputEditText textInput, RelativeLayout loadingLayout, Toolbar toolbar, TextView infoText) {
        this.root = root;
        this.button = button;
        this.submitButton = button;
        this.innerView = innerView;
        this.textInput = textInput;
        this.reasonInput = textInput;
        this.loadingLayout = loadingLayout;
        this.progressLayout = loadingLayout;
        this.toolbar = toolbar;
        this.infoText = infoText;
    }

    public static MemberReportBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    public static MemberReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which bind needs; the root is then added to the parent by hand.
        View view = inflater.inflate(R.layout.member_report, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws here.
            parent.addView(view);
        }
        return bind(view);
    }

    public static MemberReportBinding bind(View view) {
        // The layout's root must be a ConstraintLayout and each found view must match its cast, or
        // a ClassCastException follows; innerView may be any View.
        return new MemberReportBinding((ConstraintLayout) view, (Button) find(view, R.id.report_button), find(view, R.id.inner_view),
                (TextInputEditText) find(view, R.id.text_input), (RelativeLayout) find(view, R.id.loading_layout),
                (Toolbar) find(view, R.id.toolbar), (TextView) find(view, R.id.info_text));
    }

    /**
     * Resolves the id to its resource name for the message, so the error names the view the layout
     * lacks.
     */
    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
