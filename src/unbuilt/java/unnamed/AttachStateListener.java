/*
 * Listens for a view's attach state in one of two modes, fixed by which constructor is used. Mode
 * 0, on attach, moves a fragment's state holder to its expected state, then runs the special
 * effects of the container that holds the fragment's root view. Mode 1, on detach, unregisters
 * itself from its view and disposes the owner. Each mode ignores the other event.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    /**
     * 0 comes from the entry and holder constructor, 1 from the view and disposer constructor;
     * both callbacks switch on it.
     */
    public final int mode;

    public final Object view;

    public final Object owner;

    public AttachStateListener(FragmentEntry entry, FragmentStateHolder holder) {
        this.mode = 0;
        this.owner = entry;
        this.view = holder;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.mode) {
            case 0:
                FragmentStateHolder holder = (FragmentStateHolder) this.view;
                ParentHolder parentHolder = holder.fragment;
                holder.moveToExpectedState();
                // Effects run only after moveToExpectedState, on the container that is the root
                // view's parent.
                SpecialEffects.forContainer((ViewGroup) parentHolder.rootView.getParent(), ((FragmentEntry) this.owner).manager).execute();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.mode) {
            case 0:
                return;
            default:
                ((View) this.view).removeOnAttachStateChangeListener(this);
                ((Disposer) this.owner).dispose();
                return;
        }
    }

    public AttachStateListener(View view, Disposer disposer) {
        this.mode = 1;
        this.view = view;
        this.owner = disposer;
    }

    private final void handleAttach(View v) {
    }

    private final void handleDetach(View v) {
    }
}
