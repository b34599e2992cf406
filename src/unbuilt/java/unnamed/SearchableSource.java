/*
 * Combines Searchable and DataSource into one type, adding no members.
 */
package unnamed;

public interface SearchableSource extends Searchable, DataSource {
}
