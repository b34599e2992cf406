package unnamed

/** The Compose view settings that a Compose-view PushCallbacks touches when it is created. */
object ComposeViewConfig
