package unnamed;

/** A composer as DisplayUtils.startGroupAndApply calls it: opens a group, applies a keyed value. */
public interface GroupComposer {
    void startGroup(int groupKey);

    void applyKey(GroupKey key, int value);
}
