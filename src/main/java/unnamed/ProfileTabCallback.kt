package unnamed

/** The member profile screen as the listener of its member list sheet. */
interface ProfileTabCallback
