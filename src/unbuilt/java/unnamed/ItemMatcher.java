package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
/**
 * Holds two lambdas in one class; {@code kind} selects which one {@link #invoke} runs.
 */
public final class ItemMatcher extends Lambda implements Function1 {

	public final CollectionItem id;
	public final int kind;

	public ItemMatcher(CollectionItem id, int kind) {
		super(1);
		this.kind = kind;
		this.id = id;
	}

	@Override
	public final Object invoke(Object p) {
		int k = this.kind;
		CollectionItem target = this.id;
		switch (k) {
			case 0: {
				// find the item in the collection
				ItemCollection pi = (ItemCollection) p;
				return pi.findItem(target);
			}
			default: {
				// not deleted and matches id
				CollectionItem d = (CollectionItem) p;
				return !d.isDeleted() && d.getId().equals(target);
			}
		}
	}
}
