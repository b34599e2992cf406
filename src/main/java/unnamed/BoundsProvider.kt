package unnamed

import androidx.compose.ui.geometry.Rect

/** Gives the part of a child that should be brought into view (null: the whole child). */
typealias BoundsProvider = () -> Rect?
