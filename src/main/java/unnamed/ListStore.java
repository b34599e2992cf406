package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The listeners registered under each key (a key's list is put back when it changes). */
public final class ListStore extends ConcurrentHashMap<String, Object> {
}
