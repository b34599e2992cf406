/*
 * Handles the clicks of the screen that edits one profile row, with one listener per kind. Kind 0
 * builds a ModifyUserRequest for the row type the screen shows and hands it to the presenter. Kind
 * 1 appends an empty Link to the links adapter and turns the finish button off. Every other kind
 * opens a DatePickerDialog whose date listener is the activity itself. request reads field text
 * through text, and language maps the chosen label back to a PreferLanguage value.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import ist.giloo.android.data.model.bean.Link;
import ist.giloo.android.data.model.bean.PreferLanguage;
import ist.giloo.android.data.model.request.ModifyUserRequest;
import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileRowActivity;

import java.util.Calendar;

/**
 * The profile row screen's clicks, by kind: 0 finish saves the shown row, 1 adds a blank link row,
 * 2 the birthday field opens the date picker.
 */
public final class RowClickListener implements View.OnClickListener {
    public final EditProfileRowActivity activity;
    public final int kind;

    public RowClickListener(EditProfileRowActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // Only the field of the current row type is set; the request's other fields keep
                // their defaults.
                activity.presenter.modifyUser(request(activity));
                return;
            case 1:
                ProfileLinkAdapter adapter = activity.getLinksAdapter();
                // A Link whose three fields are all null stands for the blank row.
                adapter.dataList.add(new Link(null, null, null));
                // The appended row sits at size() - 1, so only that row is inserted and the others
                // are not rebound.
                adapter.notifyItemInserted(adapter.dataList.size() - 1);
                activity.binding.btnFinish.setEnabled(false);
                return;
            default:
                // Any kind other than 0 and 1 ends here, not only kind 2.
                showDatePicker(activity);
        }
    }

    /** Opens the date picker on today; the screen is told the date that is set. */
    static void showDatePicker(EditProfileRowActivity activity) {
        Calendar today = Calendar.getInstance();
        // The activity is both the context and the OnDateSetListener. Calendar.MONTH is 0-based,
        // as DatePickerDialog expects.
        new DatePickerDialog(activity, activity, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The change of the row that the screen shows (its row type, 211 to 220). */
    static ModifyUserRequest request(EditProfileRowActivity activity) {
        EditProfileRowActivityBinding binding = activity.binding;
        ModifyUserRequest request = new ModifyUserRequest();
        // Row type 217 and any unknown type reach default, which sends an empty request.
        switch (activity.getRowType()) {
            case 211:
                request.setName(text(binding.layoutName.etxtName));
                break;
            case 212:
                request.setTitle(text(binding.layoutTitle.etxtTitle));
                break;
            case 213:
                request.setIntro(text(binding.layoutIntro.etxtIntro));
                break;
            case 214:
                // The adapter's own list goes into the request, including any blank rows that kind
                // 1 added.
                request.setLinks(activity.getLinksAdapter().dataList);
                break;
            case 215:
                // If getEditText gives null, text turns it into a null region or city.
                request.setRegion(text(binding.layoutRegion.selectRegion.getEditText()));
                request.setCity(text(binding.layoutRegion.selectCity.getEditText()));
                break;
            case 216:
                request.setBirthday(text(binding.layoutBirthday.etxtBirthday));
                break;
            case 218:
                request.setMobile(text(binding.layoutMobile.etxtMobile));
                break;
            case 219:
                request.setPassword(text(binding.layoutPassword.etxtNew));
                break;
            case 220:
                request.setPreferredLang(language(activity,
                        text((AutoCompleteTextView) binding.layoutLanguage.selectLanguage.getEditText())));
                break;
            default:
                break;
        }
        return request;
    }

    /** The language whose label the list shows; null for one that the app has no value for. */
    private static String language(EditProfileRowActivity activity, String label) {
        // The label must equal the resource string of the current locale exactly; for example, the
        // English label maps to EN_US's value.
        if (label.equals(activity.getString(ist.giloo.android.R.string.language_english))) return PreferLanguage.EN_US.getValue();
        if (label.equals(activity.getString(ist.giloo.android.R.string.language_chinese_traditional))) return PreferLanguage.ZH_TW.getValue();
        if (label.equals(activity.getString(ist.giloo.android.R.string.language_chinese_simplified))) return PreferLanguage.ZH_CN.getValue();
        // A label that matches none of the three, including an empty one, leaves the preferred
        // language null.
        return null;
    }

    private static String text(TextView view) {
        // A null view yields null instead of throwing.
        return view == null ? null : view.getText().toString();
    }
}
