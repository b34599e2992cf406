package unnamed

import kotlinx.coroutines.channels.Channel

/** A kotlinx.coroutines channel of events, as the app's classes name it. */
class EventChannel(channel: Channel<Any?>) : Channel<Any?> by channel
