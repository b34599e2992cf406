/*
 * Inflates the layout of the event QR check's result dialog and holds its root plus fourteen child
 * views, each in a final field. The inflate overloads funnel into the three-argument one, which
 * inflates unattached, adds the view to the parent only when attachToParent is true, and passes it
 * to bind. bind looks up every child through find in field order, so the first absent id stops it
 * with a NullPointerException naming that id, and no binding is made.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ist.giloo.android.R;

/**
 * Views of the dialog that shows an event QR code's check: status, owner and ticket.
 */
public final class DialogValidateResultBinding {
    /**
     * The inflated view itself, the same object that bind received.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout layoutContent;
    public final ImageView imageStatus;
    public final TextView textStatus;
    public final TextView textSubStatus;
    /**
     * The only LinearLayout among the bound views; bind's cast needs the layout to declare this id
     * with that type.
     */
    public final LinearLayout groupDetail;
    public final ImageView imageAvatar;
    public final TextView textName;
    public final TextView textUsername;
    public final TextView textWalletAddress;
    public final ImageView imageProduct;
    public final TextView textProductName;
    public final TextView textProjectName;
    public final TextView textTokenId;
    public final TextView textContract;

    /**
     * Takes the views in the order bind finds them; it checks nothing, so building one by hand
     * skips the id checks that bind makes.
     */
    public DialogValidateResultBinding(ConstraintLayout root, ConstraintLayout layoutContent, ImageView imageStatus, TextView textStatus, TextView textSubStatus, LinearLayout groupDetail, ImageView imageAvatar, TextView textName, TextView textUsername, TextView textWalletAddress, ImageView imageProduct, TextView textProductName, TextView textProjectName, TextView textTokenId, TextView textContract) {
        this.root = root;
        this.layoutContent = layoutContent;
        this.imageStatus = imageStatus;
        this.textStatus = textStatus;
        this.textSubStatus = textSubStatus;
        this.groupDetail = groupDetail;
        this.imageAvatar = imageAvatar;
        this.textName = textName;
        this.textUsername = textUsername;
        this.textWalletAddress = textWalletAddress;
        this.imageProduct = imageProduct;
        this.textProductName = textProductName;
        this.textProjectName = textProjectName;
        this.textTokenId = textTokenId;
        this.textContract = textContract;
    }

    public static DialogValidateResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogValidateResultBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static DialogValidateResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below keeps one path for both choices, while a
        // given parent still supplies the root's layout parameters.
        View view = inflater.inflate(R.layout.dialog_validate_result, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views by id; a missing one throws, naming its id.
     */
    public static DialogValidateResultBinding bind(View view) {
        ConstraintLayout layoutContent = (ConstraintLayout) find(view, R.id.layoutContent);
        ImageView imageStatus = (ImageView) find(view, R.id.imageStatus);
        TextView textStatus = (TextView) find(view, R.id.textStatus);
        TextView textSubStatus = (TextView) find(view, R.id.textSubStatus);
        LinearLayout groupDetail = (LinearLayout) find(view, R.id.groupDetail);
        ImageView imageAvatar = (ImageView) find(view, R.id.imageAvatar);
        TextView textName = (TextView) find(view, R.id.textName);
        TextView textUsername = (TextView) find(view, R.id.textUsername);
        TextView textWalletAddress = (TextView) find(view, R.id.textWalletAddress);
        ImageView imageProduct = (ImageView) find(view, R.id.imageProduct);
        TextView textProductName = (TextView) find(view, R.id.textProductName);
        TextView textProjectName = (TextView) find(view, R.id.textProjectName);
        TextView textTokenId = (TextView) find(view, R.id.textTokenId);
        TextView textContract = (TextView) find(view, R.id.textContract);
        // The root is cast last, after all fourteen lookups succeed, and must be a
        // ConstraintLayout.
        return new DialogValidateResultBinding((ConstraintLayout) view, layoutContent, imageStatus, textStatus, textSubStatus, groupDetail, imageAvatar, textName, textUsername, textWalletAddress, imageProduct, textProductName, textProjectName, textTokenId, textContract);
    }

    static View find(View view, int id) {
        // findViewById searches the view and all its descendants, so ids nested anywhere under the
        // root are found.
        View found = view.findViewById(id);
        if (found == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // tells which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
