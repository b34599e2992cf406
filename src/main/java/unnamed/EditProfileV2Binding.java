/*
 * Holds typed references to the views of the activity_edit_profile_v2 layout for the profile
 * editing screen. Each inflate overload ends in the three-argument form. That form inflates the
 * layout without attaching it, adds it to the parent if asked, and hands the view to bind. bind
 * looks up each child through find, casts it to its declared widget type, and passes them all,
 * with the root cast to ConstraintLayout, to the constructor. All fields are final, so a binding
 * stays tied to the one tree it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;

/**
 * Views of the profile editing screen: one row per profile field.
 */
public final class EditProfileV2Binding {
    /**
     * This is the same view that was passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final RelativeLayout layoutProgress;
    public final ConstraintLayout layoutAvatar;
    public final ImageView imageAvatar;
    public final Button buttonChangeAvatar;
    public final ConstraintLayout layoutNickname;
    public final TextView textNickname;
    public final ConstraintLayout layoutUsername;
    public final TextView textUsername;
    public final ConstraintLayout layoutJobTitle;
    public final TextView textJobTitle;
    public final ConstraintLayout layoutIntro;
    public final TextView textIntro;
    public final ConstraintLayout layoutLinks;
    public final TextView textLinksEmpty;
    public final RecyclerView recyclerLinks;
    public final ConstraintLayout layoutLocation;
    public final TextView textLocation;
    public final ConstraintLayout layoutBirthday;
    public final TextView textBirthday;
    public final ConstraintLayout layoutPhone;
    public final TextView textPhone;
    public final ConstraintLayout layoutNotifyLanguage;
    public final TextView textNotifyLanguage;
    public final ConstraintLayout layoutMailingList;
    public final SwitchCompat switchMailingList;

    /**
     * The constructor only assigns its arguments and checks nothing; the non-null guarantee comes
     * from bind, which runs find on every child before calling it.
     */
    public EditProfileV2Binding(ConstraintLayout root, Toolbar toolbar, RelativeLayout layoutProgress, ConstraintLayout layoutAvatar, ImageView imageAvatar, Button buttonChangeAvatar, ConstraintLayout layoutNickname, TextView textNickname, ConstraintLayout layoutUsername, TextView textUsername, ConstraintLayout layoutJobTitle, TextView textJobTitle, ConstraintLayout layoutIntro, TextView textIntro, ConstraintLayout layoutLinks, TextView textLinksEmpty, RecyclerView recyclerLinks, ConstraintLayout layoutLocation, TextView textLocation, ConstraintLayout layoutBirthday, TextView textBirthday, ConstraintLayout layoutPhone, TextView textPhone, ConstraintLayout layoutNotifyLanguage, TextView textNotifyLanguage, ConstraintLayout layoutMailingList, SwitchCompat switchMailingList) {
        this.root = root;
        this.toolbar = toolbar;
        this.layoutProgress = layoutProgress;
        this.layoutAvatar = layoutAvatar;
        this.imageAvatar = imageAvatar;
        this.buttonChangeAvatar = buttonChangeAvatar;
        this.layoutNickname = layoutNickname;
        this.textNickname = textNickname;
        this.layoutUsername = layoutUsername;
        this.textUsername = textUsername;
        this.layoutJobTitle = layoutJobTitle;
        this.textJobTitle = textJobTitle;
        this.layoutIntro = layoutIntro;
        this.textIntro = textIntro;
        this.layoutLinks = layoutLinks;
        this.textLinksEmpty = textLinksEmpty;
        this.recyclerLinks = recyclerLinks;
        this.layoutLocation = layoutLocation;
        this.textLocation = textLocation;
        this.layoutBirthday = layoutBirthday;
        this.textBirthday = textBirthday;
        this.layoutPhone = layoutPhone;
        this.textPhone = textPhone;
        this.layoutNotifyLanguage = layoutNotifyLanguage;
        this.textNotifyLanguage = textNotifyLanguage;
        this.layoutMailingList = layoutMailingList;
        this.switchMailingList = switchMailingList;
    }

    /**
     * With no parent, the layout params declared on the layout's root are not resolved against any
     * parent, and nothing is attached.
     */
    public static EditProfileV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to build the root's layout params; the view is not added to it.
     */
    public static EditProfileV2Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * The other overloads end here; when attachToParent is true, addView is called on parent, so
     * parent must not be null.
     */
    public static EditProfileV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which bind needs because it casts that view to ConstraintLayout; attaching happens
        // separately below.
        View view = inflater.inflate(R.layout.activity_edit_profile_v2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after any attach, so if a view is missing, the exception comes after the
        // view has already been added to parent.
        return bind(view);
    }

    /**
     * Finds the views by id; a missing one throws, naming its id.
     */
    public static EditProfileV2Binding bind(View view) {
        // The lookups run in this order and stop at the first missing id, so the exception names
        // only that one.
        Toolbar toolbar = (Toolbar) find(view, R.id.toolbar);
        RelativeLayout layoutProgress = (RelativeLayout) find(view, R.id.layoutProgress);
        ConstraintLayout layoutAvatar = (ConstraintLayout) find(view, R.id.layoutAvatar);
        ImageView imageAvatar = (ImageView) find(view, R.id.imageAvatar);
        Button buttonChangeAvatar = (Button) find(view, R.id.buttonChangeAvatar);
        ConstraintLayout layoutNickname = (ConstraintLayout) find(view, R.id.layoutNickname);
        TextView textNickname = (TextView) find(view, R.id.textNickname);
        ConstraintLayout layoutUsername = (ConstraintLayout) find(view, R.id.layoutUsername);
        TextView textUsername = (TextView) find(view, R.id.textUsername);
        ConstraintLayout layoutJobTitle = (ConstraintLayout) find(view, R.id.layoutJobTitle);
        TextView textJobTitle = (TextView) find(view, R.id.textJobTitle);
        ConstraintLayout layoutIntro = (ConstraintLayout) find(view, R.id.layoutIntro);
        TextView textIntro = (TextView) find(view, R.id.textIntro);
        ConstraintLayout layoutLinks = (ConstraintLayout) find(view, R.id.layoutLinks);
        TextView textLinksEmpty = (TextView) find(view, R.id.textLinksEmpty);
        RecyclerView recyclerLinks = (RecyclerView) find(view, R.id.recyclerLinks);
        ConstraintLayout layoutLocation = (ConstraintLayout) find(view, R.id.layoutLocation);
        TextView textLocation = (TextView) find(view, R.id.textLocation);
        ConstraintLayout layoutBirthday = (ConstraintLayout) find(view, R.id.layoutBirthday);
        TextView textBirthday = (TextView) find(view, R.id.textBirthday);
        ConstraintLayout layoutPhone = (ConstraintLayout) find(view, R.id.layoutPhone);
        TextView textPhone = (TextView) find(view, R.id.textPhone);
        ConstraintLayout layoutNotifyLanguage = (ConstraintLayout) find(view, R.id.layoutNotifyLanguage);
        TextView textNotifyLanguage = (TextView) find(view, R.id.textNotifyLanguage);
        ConstraintLayout layoutMailingList = (ConstraintLayout) find(view, R.id.layoutMailingList);
        SwitchCompat switchMailingList = (SwitchCompat) find(view, R.id.switchMailingList);
        // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout;
        // each child cast above likewise requires the declared widget type.
        return new EditProfileV2Binding((ConstraintLayout) view, toolbar, layoutProgress, layoutAvatar, imageAvatar, buttonChangeAvatar, layoutNickname, textNickname, layoutUsername, textUsername, layoutJobTitle, textJobTitle, layoutIntro, textIntro, layoutLinks, textLinksEmpty, recyclerLinks, layoutLocation, textLocation, layoutBirthday, textBirthday, layoutPhone, textPhone, layoutNotifyLanguage, textNotifyLanguage, layoutMailingList, switchMailingList);
    }

    static View find(View view, int id) {
        // findViewById searches view and its whole subtree, including view itself, so an id found
        // anywhere under the root is accepted.
        View found = view.findViewById(id);
        if (found == null) {
            // getResourceName turns the id into its package:type/entry name for the message; if
            // the id is not a known resource, it throws Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
