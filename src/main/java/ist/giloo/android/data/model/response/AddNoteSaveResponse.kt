package ist.giloo.android.data.model.response

import unnamed.c57

/**
 * Each field is nullable, so an absent key leaves that field null.
 */
data class AddNoteSaveResponse(
    @c57("created_at") val createdAt: String?,
    @c57("note_id") val noteId: Int?,
    @c57("notebook_id") val notebookId: Int?,
    @c57("rank") val rank: Int?,
    @c57("updated_at") val updatedAt: String?
)
