package ist.giloo.android.data.model.bean

/**
 * Each status maps to the snake_case string kept in postValue.
 */
enum class Status(val postValue: String) {
    NORMAL("normal"),
    COMING_SOON("coming_soon"),
    EXPIRE_SOON("expire_soon"),
    NO_VIDEO("no_video"),
    EXPIRED("expired")
}
