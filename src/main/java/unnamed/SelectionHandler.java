package unnamed;

/** A handler kept per selected key (KeyedSelection copies one for each selected key; a sheet may hold one). */
public interface SelectionHandler {
}
