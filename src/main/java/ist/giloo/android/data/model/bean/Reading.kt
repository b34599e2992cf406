package ist.giloo.android.data.model.bean

/**
 * Unlike the JSON beans, every property except lovedCount is non-null.
 */
interface Reading {
    val id: String
    val title: String
    val authorName: String
    val coverUrl: String
    val label: String
    val description: String
    val createdAt: String
    val lovedCount: Int?
}
