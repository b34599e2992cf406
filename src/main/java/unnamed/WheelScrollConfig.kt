package unnamed

/** The platform's mouse-wheel settings that a wheel-scrolling instance keeps. */
interface WheelScrollConfig
