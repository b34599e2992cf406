package unnamed

/** A sign-in field that nothing has been typed into yet (the field states' start). */
object EmptyHolder
