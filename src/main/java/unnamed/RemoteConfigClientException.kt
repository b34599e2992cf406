package unnamed

/** The remote config could not make sense of what it holds (rollouts metadata it cannot parse). */
class RemoteConfigClientException(message: String, cause: Throwable?) : Exception(message, cause)
