package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The weight element of a row or column child, for Kotlin screens (see RowScopes). */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = RowScopes.weight(weight, fill)

/** The horizontal alignment element of a column child, for Kotlin screens (see RowScopes). */
fun HorizontalAlignElement(alignment: Alignment.Horizontal): Modifier = RowScopes.align(alignment)
