package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Compose's horizontal arrangement: how a row places its children.
 */
public interface HorizontalSpacing extends Arrangement.Horizontal {
}
