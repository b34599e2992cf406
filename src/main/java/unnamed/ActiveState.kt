package unnamed

/** A form field that holds a usable value; for a whole form, every field does. */
object ActiveState : OutcomeBase
