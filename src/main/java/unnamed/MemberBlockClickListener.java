package unnamed;

import android.view.View;

import ist.giloo.android.ui.main.member.v2.block.MemberBlockActivity;

/**
 * The block screen's buttons: 0 blocks the member, or unblocks one that is blocked; 1 leaves the
 * screen without a change.
 */
public final class MemberBlockClickListener implements View.OnClickListener {
    public final MemberBlockActivity activity;
    public final int kind;

    public MemberBlockClickListener(MemberBlockActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            int memberId = (Integer) new MemberBlockInitializer(activity, 0).invoke();
            activity.presenter.setBlocked(memberId, !activity.isBlocked());
        } else {
            activity.finish();
        }
    }
}
