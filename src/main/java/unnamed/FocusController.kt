package unnamed

import androidx.compose.ui.focus.FocusManager

/** The focus of a screen's text fields, which a screen clears. */
typealias FocusController = FocusManager
