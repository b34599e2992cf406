package unnamed

/** How the stored session was opened; [methodName] is how the analytics events and the profile name it. */
enum class LoginMethod(@JvmField val methodName: String) { EMAIL("Email"), GOOGLE("Google"), FACEBOOK("Facebook") }
