package unnamed

/** A push message's "blackout" window that can't be read (its start or end is missing or malformed). */
class BlackoutSchemaException(cause: Throwable) : Exception(cause)
