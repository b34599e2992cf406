/*
 * Collects elements through BaseBuilder.addInternal and builds an ArrayBackedImmutableList by
 * handing the current size and contents array to ImmutableLists.create.
 */
package unnamed;

public final class ImmutableListBuilder extends BaseBuilder {

    @Override
    public final BaseBuilder add(Object element) {
        addInternal(element);
        return this;
    }

    public final ArrayBackedImmutableList build() {
        this.forceCopy = true;
        return ImmutableLists.create(this.size, this.contents);
    }

    public ImmutableListBuilder(int capacity) {
        super(capacity);
    }
}
