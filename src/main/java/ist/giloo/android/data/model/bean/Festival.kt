/*
 * Declares a festival entry exposing one award and a titleZhTw alias.
 */
package ist.giloo.android.data.model.bean

interface Festival
{
    val awards: Award?
    val titleZhTwAlias: String?
}
