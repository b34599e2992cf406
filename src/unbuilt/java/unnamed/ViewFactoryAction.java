/*
 * Function0 whose invoke performs one of six operations on a ViewFactoryHolder, chosen by action;
 * every case except 2 returns the Unit instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

public final class ViewFactoryAction extends Lambda implements Function0 {

   // Fields
   public final int action;
   public final ViewFactoryHolder holder;

   // Constructors
   public ViewFactoryAction(ViewFactoryHolder holder, int action) {
      super(0);
      this.action = action;
      this.holder = holder;
   }

   // Methods
   @Override
   public final Object invoke() {
      final var unit = UnitObject.INSTANCE;
      final var holder = this.holder;
      switch (action) {
         case 0:
            holder.getLayoutNode().B();
            return unit;
         case 1:
            // Acts only when holder.l is set, the holder is attached to a window and its view is
            // still parented by the holder itself.
            if (holder.l && holder.isAttachedToWindow()
               && holder.getView()
               .getParent() == holder) {
               AndroidViewHolder.i(holder).a(holder, ObserverKeys.UPDATE, holder.getUpdate());
            }
            return unit;
         case 2: {
            SparseArray<Parcelable> savedState = new SparseArray<>();
            // Saves the hierarchy state of the View in H into a fresh SparseArray, which is
            // returned instead of Unit.
            holder.H.saveHierarchyState(savedState);
            return savedState;
         }
         // Cases 3, 4 and the default pass the same View to the holder's release, reset and update
         // blocks respectively; only the release case then calls ViewFactoryHolder.m.
         case 3: {
            View view = holder.H;
            holder.getReleaseBlock()
               .invoke(view);
            ViewFactoryHolder.m(holder);
            return unit;
         }
         case 4: {
            View view = holder.H;
            holder.getResetBlock()
               .invoke(view);
            return unit;
         }
         default: {
            View view = holder.H;
            holder.getUpdateBlock()
               .invoke(view);
            return unit;
         }
      }
   }
}
