/*
 * Inflates fragment_login_signup and finds its close, sign-in, terms, privacy and version views
 * once, so the page reads them from fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ist.giloo.android.R;

/** View binding of the login page's options (fragment_login_signup): close, the sign-in buttons, terms, privacy and version. */
public final class LoginSignupBinding {
    public final View root;
    public final View closeButton;
    public final View emailButton;
    public final View appleButton;
    public final View googleButton;
    public final TextView termsText;
    public final TextView privacyText;
    public final TextView versionText;

    /**
     * findViewById gives null for an id the layout lacks, so a field can be null. The three text
     * fields need TextViews at their ids.
     */
    private LoginSignupBinding(View root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.close_button);
        this.emailButton = root.findViewById(R.id.email_button);
        this.appleButton = root.findViewById(R.id.apple_button);
        this.googleButton = root.findViewById(R.id.google_button);
        this.termsText = root.findViewById(R.id.terms_text);
        this.privacyText = root.findViewById(R.id.privacy_text);
        this.versionText = root.findViewById(R.id.version_text);
    }

    public static LoginSignupBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Leaves the root unattached; parent only supplies its layout params.
        return new LoginSignupBinding(inflater.inflate(R.layout.fragment_login_signup, parent, false));
    }
}
