package unnamed;


import kotlin.collections.EmptyList;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows a list of items in a dialog and passes the item events to the given listener.
 */
public final class BottomSheetDialogController {
  /**
   * Constructs the list and dialog once; setItems only swaps the data afterward.
   */
  public SelectionHandler selectionHandler;
  public final Context context;
  public List items;
  /** The order the sheet shows as chosen (set before it opens). */
  public NotesFilter sortOption;
  public final LazyField dialogLazy;
  public final LazyField adapterLazy;

  /**
   * Constructs a {@link BottomSheetDialogController} with empty items.
   *
   * @param context the {@link Context}.
   * @param listener the listener set on the item adapter.
   */
  public BottomSheetDialogController(Context context, SortChangeListener listener) {
    BottomSheetLayout layout;
    this.context = context;
    this.items = EmptyList.INSTANCE;
    layout = BottomSheetLayout.inflate(LayoutInflater.from(context));
    DialogFactory dialogFactory = new DialogFactory(19, this);
    dialogLazy = new LazyField(dialogFactory);
    LazyAdapterFactory adapterFactory = new LazyAdapterFactory(2);
    adapterLazy = new LazyField(adapterFactory);
    RecyclerView recyclerView = layout.recyclerView;
    // The adapter must exist before the dialog content is set, so the lazy fields are forced here
    // in this order.
    ItemAdapter adapter = (ItemAdapter) adapterLazy.getValue();
    adapter.listener = listener;
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext()));
    LoadingDialog2 dialog = (LoadingDialog2) dialogLazy.getValue();
    dialog.setOnShowListener(new DialogShowListener(this, 10, dialog));
    dialog.setContentView(layout.root);
    Window window = dialog.getWindow();
    // The window can be null before the dialog is attached; the transparent background lets the
    // layout's own shape show.
    if (window != null) {
      window.setBackgroundDrawableResource(android.R.color.transparent);
    }
  }

  /**
   * Updates the items and refreshes the list.
   *
   * @param newItems the new items to show
   */
  public final void setItems(List newItems) {
    // Throws NullPointerException on null before the current items are replaced.
    newItems.getClass();
    this.items = newItems;
    ItemAdapter adapter = (ItemAdapter) adapterLazy.getValue();
    List currentItems = this.items;
    // Redraws the whole list every time, with no item diff.
    adapter.items = currentItems;
    adapter.notifyDataSetChanged();
  }
}
