package unnamed

/** Coil's image request size (a width and a height, each in pixels or undefined), as the size resolvers build it. */
typealias Size2 = coil3.size.Size
