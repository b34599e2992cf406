package unnamed;

/** The toolbar's listener on its action menu view: i is the toolbar. */
public final class ToolbarMenuViewListener implements ActionMenuItemClickListener {
    public final Object i;

    public ToolbarMenuViewListener(Object i) {
        this.i = i;
    }
}
