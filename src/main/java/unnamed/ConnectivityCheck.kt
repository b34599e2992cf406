package unnamed

/** A connectivity check of the backend calls; [kind] names the check (8: no internet connection). */
class ConnectivityCheck(val kind: Int)
