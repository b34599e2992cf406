/*
 * Shows one row per plan over a list that the adapter holds by reference and does not copy, so
 * whoever owns that list must notify the adapter after changing it. A selection is kept in two
 * places: the row index in selectedPosition and each plan's own selected flag. Both are updated
 * together by select, which then redraws only the old and new rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.GetAllPlanResponse;

import java.util.List;

/**
 * The plan page's list: one row per plan (title, and price per interval once billing gave one); a
 * tap selects the row, and selectedPosition is -1 while none is selected.
 */
public final class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.Row> {
    public final List<GetAllPlanResponse.Datum> plans;
    public int selectedPosition = -1;

    public PlanAdapter(List<GetAllPlanResponse.Datum> plans) {
        this.plans = plans;
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView price;

        public Row(View view) {
            super(view);
            title = view.findViewById(R.id.planTitle);
            price = view.findViewById(R.id.planPrice);
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        GetAllPlanResponse.Datum plan = plans.get(position);
        row.title.setText(plan.getTitle());
        // A zero amount leaves the price blank. Any other amount is formatted through plan_price
        // with currency, amount and interval in that order.
        row.price.setText(plan.getAmount() == 0.0f ? ""
                : row.itemView.getContext().getString(R.string.plan_price, plan.getCurrency(), plan.getAmount(), plan.getInterval()));
        row.itemView.setSelected(position == selectedPosition);
        // The position is read when the tap happens rather than captured at bind time, so a row
        // that has since moved still selects its current plan.
        row.itemView.setOnClickListener(v -> select(row.getBindingAdapterPosition()));
    }

    /** Selects the plan at position and marks only it as selected. */
    public void select(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        // Every plan's flag is rewritten, so at most the plan at position keeps selected as true.
        for (int i = 0; i < plans.size(); i++) {
            plans.get(i).setSelected(i == position);
        }
        // A previous value of -1 means no row was selected, so there is no old row to redraw.
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }
}
