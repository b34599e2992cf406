/*
 * Enumerates two privacy levels, public and personal, each with a postValue string.
 */
package ist.giloo.android.data.model.bean

enum class Privacy(val postValue: String)
{
    PUBLIC("public"),
    PERSONAL("personal")
}
