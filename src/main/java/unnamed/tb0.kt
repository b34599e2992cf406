package unnamed

/** Retrofit's Body annotation under the short name that the purchase-history check's service interface uses. */
typealias tb0 = retrofit2.http.Body
