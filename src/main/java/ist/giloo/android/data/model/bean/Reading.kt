package ist.giloo.android.data.model.bean

/**
 * A reading as the lists show it; like the JSON beans that implement it, any property but id may
 * be missing (null).
 */
interface Reading {
    val id: String
    val title: String?
    val authorName: String?
    val coverUrl: String?
    val label: String?
    val description: String?
    val createdAt: String?
    val lovedCount: Int?
}
