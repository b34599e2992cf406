/*
 * Enumerates platforms. The only one is ANDROID, whose postValue is android.
 */
package ist.giloo.android.data.model.bean

enum class Platform(val postValue: String)
{
    ANDROID("android")
}
