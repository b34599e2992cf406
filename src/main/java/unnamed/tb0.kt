package unnamed

/** Retrofit's Body annotation under the short name that the app's service interfaces use. */
typealias tb0 = retrofit2.http.Body
