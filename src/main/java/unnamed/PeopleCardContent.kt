/*
 * Composes a person's card body inside a column: a bold name, the credits joined with " / ", and,
 * when showDescription is set, a description that a tap toggles between three lines and no limit.
 * The open state lives in the shared expanded box, so each tap writes it and later compositions
 * read it back.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ist.giloo.android.data.model.response.v2.EpisodePageResponse

/**
 * A person's card: name, credits and, for a lone person, the description, cut to three lines
 * until the card is tapped open.
 */
class PeopleCardContent(private val showDescription: Boolean, private val people: EpisodePageResponse.People,
                        private val expanded: StateBox) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        composer.compose {
            // Only a stored true counts as open; null or false keeps the description cut to three
            // lines.
            val open = expanded.value == true
            val padded = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
            Text(people.name ?: "", padded.padding(top = 8.dp), fontWeight = FontWeight.Bold)
            Text(people.credits.orEmpty().joinToString(" / "), padded)
            if (showDescription) {
                // The tap stores the opposite of the state read in this composition.
                Text(people.description ?: "", padded.padding(bottom = 8.dp).clickable { expanded.value = !open },
                    maxLines = if (open) Int.MAX_VALUE else 3)
            }
        }
    }
}
