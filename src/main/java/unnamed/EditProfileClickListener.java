/*
 * Routes clicks on the profile editing screen by an integer action chosen at construction. Most
 * actions open EditProfileRowActivity with a keyWhichEdit code between 211 and 220 and the current
 * user under keyUser. Actions 3 and 6 start it without awaiting a result; the others use request
 * code 15, so a result comes back to the activity under that code. Actions 5 and 9 both open the
 * image source dialog, action 7 opens AccountRemoveActivity, and every value outside 0 to 11 sends
 * code 213.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileRowActivity;
import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileV2Activity;
import ist.giloo.android.ui.setting.removeaccount.AccountRemoveActivity;

public final class EditProfileClickListener implements View.OnClickListener {
    public final int action;
    public final EditProfileV2Activity activity;

    public EditProfileClickListener(EditProfileV2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EditProfileV2Activity activity = this.activity;
        switch (action) {
            // Action numbers and keyWhichEdit codes differ: action 0 sends 214, 1 sends 215, 2
            // sends 216.
            case 0:
                int i = EditProfileV2Activity.DEFAULT_CODE;
                Intent intent1 = new Intent(activity, EditProfileRowActivity.class);
                intent1.putExtra("keyWhichEdit", 214);
                intent1.putExtra("keyUser", activity.getUser());
                // Every result-returning branch shares request code 15, so returned results can't
                // be told apart by request code alone.
                activity.startActivityForResult(intent1, 15);
                return;

            case 1:
                int i0 = EditProfileV2Activity.DEFAULT_CODE;
                Intent intent = new Intent(activity, EditProfileRowActivity.class);
                intent.putExtra("keyWhichEdit", 215);
                intent.putExtra("keyUser", activity.getUser());
                activity.startActivityForResult(intent, 15);
                return;

            case 2:
                int i1 = EditProfileV2Activity.DEFAULT_CODE;
                Intent intent5 = new Intent(activity, EditProfileRowActivity.class);
                intent5.putExtra("keyWhichEdit", 216);
                intent5.putExtra("keyUser", activity.getUser());
                activity.startActivityForResult(intent5, 15);
                return;

            // Started with startActivity, so no result for code 217 comes back to this activity.
            case 3:
                int i2 = EditProfileV2Activity.DEFAULT_CODE;
                Intent intent3 = new Intent(activity, EditProfileRowActivity.class);
                intent3.putExtra("keyWhichEdit", 217);
                intent3.putExtra("keyUser", activity.getUser());
                activity.startActivity(intent3);
                return;


            case 4:
                int i3 = EditProfileV2Activity.DEFAULT_CODE;
                Intent intent6 = new Intent(activity, EditProfileRowActivity.class);
                intent6.putExtra("keyWhichEdit", 218);
                intent6.putExtra("keyUser", activity.getUser());
                activity.startActivityForResult(intent6, 15);
                return;

            // Same behavior as action 9.
            case 5:
                int i4 = EditProfileV2Activity.DEFAULT_CODE;
                activity.showImageSourceDialog();
                return;

            // Like action 3, code 219 is started without a result.
            case 6:
                int i5 = EditProfileV2Activity.DEFAULT_CODE;
                Intent intent10 = new Intent(activity, EditProfileRowActivity.class);
                intent10.putExtra("keyWhichEdit", 219);
                intent10.putExtra("keyUser", activity.getUser());
                activity.startActivity(intent10);
                return;

            // Opens AccountRemoveActivity with no extras and no request code.
            case 7:
                int i6 = EditProfileV2Activity.DEFAULT_CODE;

                activity.startActivity(new Intent(activity, AccountRemoveActivity.class));
                return;


            case 8:
                int i7 = EditProfileV2Activity.DEFAULT_CODE;
                Intent intent11 = new Intent(activity, EditProfileRowActivity.class);
                intent11.putExtra("keyWhichEdit", 220);
                intent11.putExtra("keyUser", activity.getUser());
                activity.startActivityForResult(intent11, 15);
                return;

            case 9:
                int i8 = EditProfileV2Activity.DEFAULT_CODE;
                activity.showImageSourceDialog();
                return;

            // Actions 10 and 11 send the lowest codes, 211 and 212.
            case 10:
                int i9 = EditProfileV2Activity.DEFAULT_CODE;
                Intent intent13 = new Intent(activity, EditProfileRowActivity.class);
                intent13.putExtra("keyWhichEdit", 211);
                intent13.putExtra("keyUser", activity.getUser());
                activity.startActivityForResult(intent13, 15);
                return;

            case 11:
                int i10 = EditProfileV2Activity.DEFAULT_CODE;
                Intent intent15 = new Intent(activity, EditProfileRowActivity.class);
                intent15.putExtra("keyWhichEdit", 212);
                intent15.putExtra("keyUser", activity.getUser());
                activity.startActivityForResult(intent15, 15);
                return;

            // Catches every action other than 0 to 11, negative values included, and sends 213, a
            // code no numbered case uses.
            default:
                int i11 = EditProfileV2Activity.DEFAULT_CODE;
                Intent intent12 = new Intent(activity, EditProfileRowActivity.class);
                intent12.putExtra("keyWhichEdit", 213);
                intent12.putExtra("keyUser", activity.getUser());
                activity.startActivityForResult(intent12, 15);
                return;
        }
    }
}
