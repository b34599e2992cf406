package unnamed

/** A conversion (a purchase) that the web page reports. */
class Conversion
