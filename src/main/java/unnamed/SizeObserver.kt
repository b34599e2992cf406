package unnamed

/** What MinevelSdk's size role tells of its sizes (its constructor keeps it; nothing is called on it yet). */
interface SizeObserver
