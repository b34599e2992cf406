package unnamed

/** The events page (EventListFragment): the screen that its presenter's events call reports to. */
interface EventListView : ActivityRef
