package unnamed

/** Settings of a JSON structure read. */
class ParseConfig
