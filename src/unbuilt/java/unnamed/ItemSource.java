package unnamed;

import java.util.Collection;

/**
 * Lookups that each return a Collection, where only findWithFilter takes a Key.
 */
public interface ItemSource {
    Collection findByKey(QueryParams params);

    Collection findAll(QueryParams params);

    Collection findFor(QueryParams params);

    Collection findWithFilter(Key key, QueryParams params);
}
