/*
 * Wraps an item-click listener so that each click goes first to an optional delegate and is then
 * reported to InteractionLogger with the stored config. The view and the adapter view are held
 * only through weak references, so the logging step is skipped once either of them has been
 * collected.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

public final class AdapterItemClickListener implements AdapterView.OnItemClickListener {
    public ClickTarget config;
    public WeakReference adapterRef;
    public WeakReference viewRef;
    public AdapterView.OnItemClickListener delegate;
    public boolean enabled;

    @Override  // android.widget.AdapterView$OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View itemView, int position, long id) {
        // Fails with NullPointerException when itemView is null, before the delegate runs.
        itemView.getClass();
        AdapterView.OnItemClickListener onItemClickListener = this.delegate;
        if(onItemClickListener != null) {
            onItemClickListener.onItemClick(adapterView, itemView, position, id);
        }

        // Both referents must still be alive; if either is gone, the click is neither logged nor
        // retried.
        View view = (View)this.viewRef.get();
        AdapterView adapterView1 = (AdapterView)this.adapterRef.get();
        if(view != null && adapterView1 != null) {
            InteractionLogger.logItemClick(this.config, view, adapterView1);
        }
    }
}
