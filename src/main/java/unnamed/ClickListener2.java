package unnamed;

import android.view.View;

/** Merged click listeners, told apart by kind (10: the role sheet's close button closes the sheet, 16: the subtitle list's close button removes the list). */
public final class ClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickListener2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 10:
                ((LoadingDialog2) ((LazyField) ((RoleSelectorHolder) owner).secondary).getValue()).dismiss();
                break;
            case 16: {
                SubtitleTrackListFragment list = (SubtitleTrackListFragment) owner;
                list.getParentFragmentManager().beginTransaction().remove(list).commit();
                break;
            }
            default:
                throw new IllegalStateException("No click action of kind " + kind);
        }
    }
}
