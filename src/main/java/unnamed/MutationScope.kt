package unnamed

/** The gesture controller's name for its [ActionScope]. */
typealias MutationScope = ActionScope
