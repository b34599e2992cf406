package unnamed;

public abstract class ListItem {
    public boolean selected = false;
    public CharSequence title;
    public CharSequence summary;
    public ItemGroup parent;

    public String getKey() {
        return null;
    }

    public abstract void bind(FollowStateHolder p0);
}
