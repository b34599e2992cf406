package unnamed

/** Fades a piece of UI out: [alpha] is its opacity (a [ToggleOption], fully shown at first). */
class FadeController {
    @JvmField
    val alpha: Any = ToggleOption(1.0f)
}
