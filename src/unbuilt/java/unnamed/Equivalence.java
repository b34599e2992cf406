/*
 * Single check deciding whether two ContentProvider2 values count as equivalent.
 */
package unnamed;

public interface Equivalence
{
   boolean areEquivalent(ContentProvider2 first, ContentProvider2 second);
}
