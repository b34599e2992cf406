package unnamed

/** A member profile that the data client stores (saveProfile). */
class ProfileData
