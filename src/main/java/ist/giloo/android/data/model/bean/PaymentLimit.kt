/*
 * Lists payment limit kinds, each carrying its snake_case postValue string.
 */
package ist.giloo.android.data.model.bean

enum class PaymentLimit(val postValue: String)
{
    SVOD_TVOD("svod_and_tvod"),
    SVOD_ONLY("svod_only"),
    TVOD_ONLY("tvod_only"),
    FREE("free"),
    VVOD_ONLY("vvod_only"),
    ROLE_ONLY("role_only")
}
