package unnamed;

/** A toolbar's menu item click listener. */
public interface ToolbarMenuItemClickListener {
}
