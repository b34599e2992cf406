package unnamed

import io.reactivex.disposables.Disposable

/**
 * The observer of one result (RxJava's single observer in the form the merged classes call it:
 * a result may be null here).
 */
interface ResultObserver {
    fun onSubscribe(handle: Disposable)

    fun onSuccess(value: Any?)

    fun onError(e: Throwable)
}
