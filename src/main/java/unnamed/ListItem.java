/*
 * Base for selectable list entries that hold a title, a summary, a parent group and a selected
 * flag; getKey() is null unless overridden, and subclasses must supply bind().
 */
package unnamed;

public abstract class ListItem implements Item {
    public boolean selected = false;
    public CharSequence title;
    public CharSequence summary;
    public ItemGroup parent;

    public String getKey() {
        return null;
    }

    public abstract void bind(FollowStateHolder p0);
}
