/*
 * Declares a read-only contract exposing one nullable award alias string.
 */
package ist.giloo.android.data.model.bean

public interface Award
{
    val awardAlias: String?
}
