package unnamed

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** RecyclerView's divider between the rows of a vertical list (the member list sheet). */
class ListDividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
