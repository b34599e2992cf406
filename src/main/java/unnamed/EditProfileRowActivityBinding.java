/*
 * Inflate builds activity_edit_profile_row unattached and hands it to bind, which finds the
 * toolbar, title, finish button and progress bar, then passes each of the ten included section
 * roots to that section's own bind. Each section class keeps its root ConstraintLayout, an info
 * container and the input views of one profile field. All lookups go through the outer find, so
 * the first missing id stops binding with a NullPointerException that names it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;

import ist.giloo.android.R;

/**
 * Views of the screen that edits one profile field; each section shows for its own field.
 */
public final class EditProfileRowActivityBinding {
    /**
     * The view given to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    /**
     * Found directly under the screen root, outside every section.
     */
    public final TextView txtTitle;
    public final Button btnFinish;
    public final ProgressBar progressbar;
    /**
     * Each section field holds the wrapper built for one included layout, not the included view
     * itself.
     */
    public final NameSection layoutName;
    public final TitleSection layoutTitle;
    public final IntroSection layoutIntro;
    public final LinksSection layoutLinks;
    public final RegionSection layoutRegion;
    public final BirthdaySection layoutBirthday;
    public final EmailSection layoutEmail;
    public final MobileSection layoutMobile;
    public final PasswordSection layoutPassword;
    public final LanguageSection layoutLanguage;

    /**
     * Stores the views as given, with no lookups or checks; bind is what makes sure every view is
     * present.
     */
    public EditProfileRowActivityBinding(ConstraintLayout root, Toolbar toolbar, TextView txtTitle, Button btnFinish, ProgressBar progressbar, NameSection layoutName, TitleSection layoutTitle, IntroSection layoutIntro, LinksSection layoutLinks, RegionSection layoutRegion, BirthdaySection layoutBirthday, EmailSection layoutEmail, MobileSection layoutMobile, PasswordSection layoutPassword, LanguageSection layoutLanguage) {
        this.root = root;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
        this.btnFinish = btnFinish;
        this.progressbar = progressbar;
        this.layoutName = layoutName;
        this.layoutTitle = layoutTitle;
        this.layoutIntro = layoutIntro;
        this.layoutLinks = layoutLinks;
        this.layoutRegion = layoutRegion;
        this.layoutBirthday = layoutBirthday;
        this.layoutEmail = layoutEmail;
        this.layoutMobile = layoutMobile;
        this.layoutPassword = layoutPassword;
        this.layoutLanguage = layoutLanguage;
    }

    /**
     * With no parent, the root's XML layout params have nothing to be resolved against.
     */
    public static EditProfileRowActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params for the root; the view is not added to it.
     */
    public static EditProfileRowActivityBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * When attachToParent is true, parent must not be null, or addView throws.
     */
    public static EditProfileRowActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, which bind casts; attaching
        // during inflate would return the parent instead.
        View view = inflater.inflate(R.layout.activity_edit_profile_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views by id; a missing one throws, naming its id.
     */
    public static EditProfileRowActivityBinding bind(View view) {
        // Lookups run in field order, so the first missing id throws and later ones are not tried.
        Toolbar toolbar = (Toolbar) find(view, R.id.toolbar);
        TextView txtTitle = (TextView) find(view, R.id.txtTitle);
        Button btnFinish = (Button) find(view, R.id.btnFinish);
        // progressbar and btnFinish are top-level views, so they are bound whichever section is
        // shown.
        ProgressBar progressbar = (ProgressBar) find(view, R.id.progressbar);
        // Each section is searched only below its include root, so ids such as etxtName must sit
        // inside that include; the same id elsewhere on the screen is not found.
        NameSection layoutName = NameSection.bind(find(view, R.id.layoutName));
        TitleSection layoutTitle = TitleSection.bind(find(view, R.id.layoutTitle));
        IntroSection layoutIntro = IntroSection.bind(find(view, R.id.layoutIntro));
        LinksSection layoutLinks = LinksSection.bind(find(view, R.id.layoutLinks));
        RegionSection layoutRegion = RegionSection.bind(find(view, R.id.layoutRegion));
        BirthdaySection layoutBirthday = BirthdaySection.bind(find(view, R.id.layoutBirthday));
        EmailSection layoutEmail = EmailSection.bind(find(view, R.id.layoutEmail));
        MobileSection layoutMobile = MobileSection.bind(find(view, R.id.layoutMobile));
        PasswordSection layoutPassword = PasswordSection.bind(find(view, R.id.layoutPassword));
        LanguageSection layoutLanguage = LanguageSection.bind(find(view, R.id.layoutLanguage));
        // The root cast succeeds only when the layout's root is a ConstraintLayout; otherwise it
        // throws ClassCastException.
        return new EditProfileRowActivityBinding((ConstraintLayout) view, toolbar, txtTitle, btnFinish, progressbar, layoutName, layoutTitle, layoutIntro, layoutLinks, layoutRegion, layoutBirthday, layoutEmail, layoutMobile, layoutPassword, layoutLanguage);
    }

    /**
     * The name field: an info container and one EditText.
     */
    public static final class NameSection {
        public final ConstraintLayout root;
        /**
         * The section's info container, found by a section-specific id (name_info here); the other
         * sections follow the same pattern.
         */
        public final ConstraintLayout clInfo;
        public final EditText etxtName;

        public NameSection(ConstraintLayout root, ConstraintLayout clInfo, EditText etxtName) {
            this.root = root;
            this.clInfo = clInfo;
            this.etxtName = etxtName;
        }

        /**
         * Finds the views by id; a missing one throws, naming its id.
         */
        public static NameSection bind(View view) {
            // Each section looks up its own info id; a section root without it fails the binding
            // of the whole screen.
            ConstraintLayout clInfo = (ConstraintLayout) find(view, R.id.name_info);
            EditText etxtName = (EditText) find(view, R.id.etxtName);
            // The section root is cast to ConstraintLayout, so each included layout must have that
            // root type.
            return new NameSection((ConstraintLayout) view, clInfo, etxtName);
        }
    }

    /**
     * The title field; unlike the name field its text view is typed as TextView, so callers get
     * only TextView methods without a cast.
     */
    public static final class TitleSection {
        public final ConstraintLayout root;
        public final ConstraintLayout clInfo;
        public final TextView etxtTitle;

        public TitleSection(ConstraintLayout root, ConstraintLayout clInfo, TextView etxtTitle) {
            this.root = root;
            this.clInfo = clInfo;
            this.etxtTitle = etxtTitle;
        }

        /**
         * Finds the views by id; a missing one throws, naming its id.
         */
        public static TitleSection bind(View view) {
            ConstraintLayout clInfo = (ConstraintLayout) find(view, R.id.title_info);
            TextView etxtTitle = (TextView) find(view, R.id.etxtTitle);
            return new TitleSection((ConstraintLayout) view, clInfo, etxtTitle);
        }
    }

    /**
     * The intro field, typed like the title field with a TextView.
     */
    public static final class IntroSection {
        public final ConstraintLayout root;
        public final ConstraintLayout clInfo;
        public final TextView etxtIntro;

        public IntroSection(ConstraintLayout root, ConstraintLayout clInfo, TextView etxtIntro) {
            this.root = root;
            this.clInfo = clInfo;
            this.etxtIntro = etxtIntro;
        }

        /**
         * Finds the views by id; a missing one throws, naming its id.
         */
        public static IntroSection bind(View view) {
            ConstraintLayout clInfo = (ConstraintLayout) find(view, R.id.intro_info);
            TextView etxtIntro = (TextView) find(view, R.id.etxtIntro);
            return new IntroSection((ConstraintLayout) view, clInfo, etxtIntro);
        }
    }

    /**
     * The links field: an info container, a RecyclerView of links and an add button.
     */
    public static final class LinksSection {
        public final ConstraintLayout root;
        public final ConstraintLayout clInfo;
        public final RecyclerView rvLink;
        public final Button btnAdd;

        public LinksSection(ConstraintLayout root, ConstraintLayout clInfo, RecyclerView rvLink, Button btnAdd) {
            this.root = root;
            this.clInfo = clInfo;
            this.rvLink = rvLink;
            this.btnAdd = btnAdd;
        }

        /**
         * Finds the views by id; a missing one throws, naming its id.
         */
        public static LinksSection bind(View view) {
            ConstraintLayout clInfo = (ConstraintLayout) find(view, R.id.links_info);
            // rvLink gets no adapter or layout manager here; whoever shows links must set them.
            RecyclerView rvLink = (RecyclerView) find(view, R.id.rvLink);
            Button btnAdd = (Button) find(view, R.id.btnAdd);
            return new LinksSection((ConstraintLayout) view, clInfo, rvLink, btnAdd);
        }
    }

    /**
     * The region field: two TextInputLayouts, one for the region and one for the city.
     */
    public static final class RegionSection {
        public final ConstraintLayout root;
        public final ConstraintLayout clInfo;
        public final TextInputLayout selectRegion;
        public final TextInputLayout selectCity;

        public RegionSection(ConstraintLayout root, ConstraintLayout clInfo, TextInputLayout selectRegion, TextInputLayout selectCity) {
            this.root = root;
            this.clInfo = clInfo;
            this.selectRegion = selectRegion;
            this.selectCity = selectCity;
        }

        /**
         * Finds the views by id; a missing one throws, naming its id.
         */
        public static RegionSection bind(View view) {
            ConstraintLayout clInfo = (ConstraintLayout) find(view, R.id.region_info);
            // Both inputs are found as TextInputLayout wrappers; their inner text fields are
            // reached through TextInputLayout.getEditText.
            TextInputLayout selectRegion = (TextInputLayout) find(view, R.id.selectRegion);
            TextInputLayout selectCity = (TextInputLayout) find(view, R.id.selectCity);
            return new RegionSection((ConstraintLayout) view, clInfo, selectRegion, selectCity);
        }
    }

    /**
     * The birthday field: an info container and one EditText.
     */
    public static final class BirthdaySection {
        public final ConstraintLayout root;
        public final ConstraintLayout clInfo;
        public final EditText etxtBirthday;

        public BirthdaySection(ConstraintLayout root, ConstraintLayout clInfo, EditText etxtBirthday) {
            this.root = root;
            this.clInfo = clInfo;
            this.etxtBirthday = etxtBirthday;
        }

        /**
         * Finds the views by id; a missing one throws, naming its id.
         */
        public static BirthdaySection bind(View view) {
            ConstraintLayout clInfo = (ConstraintLayout) find(view, R.id.birthday_info);
            EditText etxtBirthday = (EditText) find(view, R.id.etxtBirthday);
            return new BirthdaySection((ConstraintLayout) view, clInfo, etxtBirthday);
        }
    }

    /**
     * The email field: an info container and one EditText.
     */
    public static final class EmailSection {
        public final ConstraintLayout root;
        public final ConstraintLayout clInfo;
        public final EditText etxtEmail;

        public EmailSection(ConstraintLayout root, ConstraintLayout clInfo, EditText etxtEmail) {
            this.root = root;
            this.clInfo = clInfo;
            this.etxtEmail = etxtEmail;
        }

        /**
         * Finds the views by id; a missing one throws, naming its id.
         */
        public static EmailSection bind(View view) {
            ConstraintLayout clInfo = (ConstraintLayout) find(view, R.id.email_info);
            EditText etxtEmail = (EditText) find(view, R.id.etxtEmail);
            return new EmailSection((ConstraintLayout) view, clInfo, etxtEmail);
        }
    }

    /**
     * The mobile field: an info container and one EditText.
     */
    public static final class MobileSection {
        public final ConstraintLayout root;
        public final ConstraintLayout clInfo;
        public final EditText etxtMobile;

        public MobileSection(ConstraintLayout root, ConstraintLayout clInfo, EditText etxtMobile) {
            this.root = root;
            this.clInfo = clInfo;
            this.etxtMobile = etxtMobile;
        }

        /**
         * Finds the views by id; a missing one throws, naming its id.
         */
        public static MobileSection bind(View view) {
            ConstraintLayout clInfo = (ConstraintLayout) find(view, R.id.mobile_info);
            EditText etxtMobile = (EditText) find(view, R.id.etxtMobile);
            return new MobileSection((ConstraintLayout) view, clInfo, etxtMobile);
        }
    }

    /**
     * The password field: two EditTexts, the new password and its confirmation.
     */
    public static final class PasswordSection {
        public final ConstraintLayout root;
        public final ConstraintLayout clInfo;
        public final EditText etxtNew;
        public final EditText etxtConfirmNew;

        public PasswordSection(ConstraintLayout root, ConstraintLayout clInfo, EditText etxtNew, EditText etxtConfirmNew) {
            this.root = root;
            this.clInfo = clInfo;
            this.etxtNew = etxtNew;
            this.etxtConfirmNew = etxtConfirmNew;
        }

        /**
         * Finds the views by id; a missing one throws, naming its id.
         */
        public static PasswordSection bind(View view) {
            // Three lookups in order (info container, new password, confirmation); the first
            // missing one stops binding.
            ConstraintLayout clInfo = (ConstraintLayout) find(view, R.id.password_info);
            EditText etxtNew = (EditText) find(view, R.id.etxtNew);
            // The two inputs are bound separately; bind does not compare them.
            EditText etxtConfirmNew = (EditText) find(view, R.id.etxtConfirmNew);
            return new PasswordSection((ConstraintLayout) view, clInfo, etxtNew, etxtConfirmNew);
        }
    }

    /**
     * The language field: an info container and a TextInputLayout.
     */
    public static final class LanguageSection {
        public final ConstraintLayout root;
        public final ConstraintLayout clInfo;
        public final TextInputLayout selectLanguage;

        public LanguageSection(ConstraintLayout root, ConstraintLayout clInfo, TextInputLayout selectLanguage) {
            this.root = root;
            this.clInfo = clInfo;
            this.selectLanguage = selectLanguage;
        }

        /**
         * Finds the views by id; a missing one throws, naming its id.
         */
        public static LanguageSection bind(View view) {
            ConstraintLayout clInfo = (ConstraintLayout) find(view, R.id.language_info);
            TextInputLayout selectLanguage = (TextInputLayout) find(view, R.id.selectLanguage);
            return new LanguageSection((ConstraintLayout) view, clInfo, selectLanguage);
        }
    }

    /**
     * Shared by the outer bind and every section's bind; findViewById also matches the view
     * itself, and a miss throws NullPointerException with the id's resource name rather than
     * returning null.
     */
    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
