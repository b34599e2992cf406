package unnamed;

/**
 * Told which item a snapping list settled on, by kind. 14: the reading page's episodes row marks
 * that episode as the selected one (its card shows its title).
 */
public final class SnapCallback {
    public final int kind;
    public final Object target;

    public SnapCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onSnapPositionChange(int position) {
        if (kind == 14) {
            NavigationHost host = (NavigationHost) target;
            if (host.tagAdapter != null) {
                host.tagAdapter.selectedPosition = position;
                host.tagAdapter.notifyDataSetChanged();
            }
        }
    }
}
