package unnamed;

import android.view.View;
import android.widget.AdapterView;

import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileRowActivity;

/** A pick from a profile row's list, by kind: 0 the city, 1 the language; either enables finish. */
public final class RowItemClickListener implements AdapterView.OnItemClickListener {
    public final EditProfileRowActivity activity;
    public final int kind;

    public RowItemClickListener(EditProfileRowActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.binding.btnFinish.setEnabled(true);
    }
}
