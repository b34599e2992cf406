package unnamed

/** The member profile screen as its presenter and the profile load see it (loading layer). */
interface ProfileContentView : ActivityRef
