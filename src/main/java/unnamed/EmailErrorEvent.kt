package unnamed

/** A sign-in field that was left empty: the screen asks for it. */
object EmailErrorEvent : Stateful()
