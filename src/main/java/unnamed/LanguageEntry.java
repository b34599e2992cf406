/*
 * Immutable record that pairs a display label and a numeric id with a language string and a set of
 * tags.
 */
package unnamed;

import java.util.Set;

public final class LanguageEntry {
	public final String label;
	public final int id;
	public final String language;
	public final Set tags;

   public LanguageEntry(String label, int id, String language, Set tags) {
      this.id = id;
      this.label = label;
      this.language = language;
      this.tags = tags;
   }
}
