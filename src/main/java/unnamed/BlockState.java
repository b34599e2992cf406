/*
 * Adapter for the two rows of a member's options sheet, each a padded TextView built in code. Row
 * 0 is always the report label, and row 1 shows unblock or block depending on blocked. A click
 * first dismisses the dialog held in the sheet's dialogLazy. It then either opens the block page
 * or starts the report page with the member's id. Nothing happens when no sheet is set.
 */
package unnamed;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.GetProfileByUsernameResponse;
import ist.giloo.android.ui.main.member.v2.report.MemberReportActivity;

/**
 * The rows of a member profile's options sheet (MemberListSheet): 0 reports the member, 1 blocks
 * or unblocks it (the block page gets the current state); ProfileLoadObserver sets {@link #blocked} and redraws row 1.
 */
public final class BlockState extends RecyclerView.Adapter<ItemViewHolder> {
    public boolean blocked;
    public MemberListSheet listener;

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Converts 16 dp to pixels: a density of 2.0 gives 32 px on every side.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        if (position == 0) {
            row.setText(R.string.report);
        } else {
            row.setText(blocked ? R.string.profile_option_unblock : R.string.active_star_dialog_action_block);
        }
        // The lambda keeps the position it was bound with; the item count is fixed at 2, so
        // positions never shift.
        row.setOnClickListener(v -> onOptionClicked(position));
    }

    /**
     * Row 1 is redrawn this way after blocked changes, so its label is chosen again.
     */
    public void notifyChanged(int position) {
        notifyItemChanged(position);
    }

    private void onOptionClicked(int position) {
        MemberListSheet sheet = listener;
        if (sheet == null) {
            return;
        }
        ((LoadingDialog2) ((kotlin.Lazy) sheet.dialogLazy).getValue()).dismiss();
        ProfileContentFragment profile = (ProfileContentFragment) sheet.listener;
        if (position == 1) {
            profile.openMemberBlock(blocked);
            return;
        }
        GetProfileByUsernameResponse.User user = profile.getUser();
        // No report page opens while the user or its id is null; intValue turns the id into the
        // int extra.
        if (user != null && user.getId() != null) {
            Intent intent = new Intent(sheet.context, MemberReportActivity.class);
            intent.putExtra("userId", user.getId().intValue());
            profile.startActivity(intent);
        }
    }
}
