package unnamed

/** The push SDK's configuration, as SdkUtils keeps it (nothing reads a member of it yet). */
class SdkConfig
