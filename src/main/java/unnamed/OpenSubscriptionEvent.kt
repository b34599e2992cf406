package unnamed

/** Opens the subscription page; [trialAvailable] when the member may still start a trial. */
data class OpenSubscriptionEvent(val trialAvailable: Boolean)
