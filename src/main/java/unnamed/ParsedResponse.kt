package unnamed

/** A response as the request parsed it: Retrofit's response with its converted body. */
typealias ParsedResponse = retrofit2.Response<Any?>
