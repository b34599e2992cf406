package unnamed

/** The rollouts the app's values take part in, as one set of assignments. */
class RolloutsSnapshot(@JvmField val assignments: Set<*>)
