/*
 * Runs as a one-shot coroutine that fetches notes for a single client through the owner's notes
 * repository. State 0 builds a GetNotesForClientRequest from the client id and the selection in
 * the owner's current notes filter, then calls the API. State 1 rethrows a failed result or
 * returns it unchanged.
 */
package unnamed

import ist.giloo.android.data.model.request.GetNotesForClientRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class NotesFetchLambda(
    val clientId: Int,
    completion: Continuation<Any?>?,
    val owner: EpisodeViewModel
) : SuspendLambdaBase(1, completion), Consumer2<Continuation<Any?>, Any?> {
    var label = 0

    /**
     * Each start gets a new instance that carries the same clientId and owner.
     */
    fun create(completion: Continuation<Any?>): Continuation<Any?> {
        val owner = owner
        return NotesFetchLambda(clientId, completion, owner)
    }

    override fun invoke(completion: Continuation<Any?>): Any? {
        return (create(completion) as NotesFetchLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // State 1 returns the resumed API result, rethrowing a failure; state 0 builds and sends the request.
        return if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(result)
                result
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            val owner = owner
            val repository = owner.notesRepository
            val filter = GetNotesForClientRequest.Filter(clientId)
            // Reads the filter state at the moment the request is built. The cast fails if the
            // state holds anything other than a NotesFilter.
            val list = CollectionUtils2.toList((owner.notesFilterState.value as NotesFilter).selection)
            // The constants 10 and 1 are passed exactly as written.
            val request = GetNotesForClientRequest(filter, 10, 1, list)
            // label is set before the call so that a suspended call resumes into state 1.
            label = 1
            val response = repository.api.getNotesForClient(request, this)
            if (response === COROUTINE_SUSPENDED) {
                COROUTINE_SUSPENDED
            } else {
                response
            }
        }
    }
}
