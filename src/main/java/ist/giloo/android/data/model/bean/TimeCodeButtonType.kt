package ist.giloo.android.data.model.bean

/** Visibility of the time code button. */
enum class TimeCodeButtonType(val value: String) {
    /**
     * Here value equals the constant's own name, unlike the lowercase postValue strings used
     * elsewhere.
     */
    SHOW("SHOW"),
    HIDE("HIDE")
}
