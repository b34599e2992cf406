/*
 * Suspend helpers that wrap a call in a result, read a file, or forward one request to a service.
 * retryableCall turns any exception from attempt into a failure state carrying an error code, and
 * readClosableFile treats a missing file as default content. The remaining functions build a
 * request object from their argument and pass it to the service.
 */
package unnamed

import ist.giloo.android.data.model.bean.Author
import ist.giloo.android.data.model.bean.v2.Note
import ist.giloo.android.data.model.request.ForgotPasswordRequest
import ist.giloo.android.data.model.request.NoteIdRequest
import ist.giloo.android.data.model.request.RecordReferralLogsRequest
import ist.giloo.android.data.model.request.UserIdRequest
import java.io.FileInputStream
import java.io.FileNotFoundException

/**
 * 执行调用；失败时返回带错误码和异常的失败状态
 */
internal suspend fun RetryableCall.retryableCall(): Position<CallResult, Boolean> {
    // runCatching catches any Throwable thrown by attempt, so no exception leaves this function.
    val result = runCatching {
        attempt(true)
    }
    result.onFailure {
        // The error code comes from errorCodeSource at the moment of failure. The second value is
        // true on both paths.
        return Position(
            FailureState(errorCodeSource().code(), it), true
        )
    }
    // getOrThrow cannot throw here, because a failure has already returned above.
    return Position(result.getOrThrow(), true)
}

/**
 * 读取文件内容；文件不存在时返回默认内容
 */
internal suspend fun ClosableFile.readClosableFile(): FileContent {
    var buffer: FileContent
    try {
        buffer = FileInputStream(file).use {
            // 读取 file 内容
            StreamReader.read(it)
        }
    } catch (e: FileNotFoundException) {
        // A missing file gives FileContent(true) instead of an error. A file that exists yet
        // failed to open is read once more.
        buffer = if (file.exists()) {
            // 再次读取 file 内容
            try {
                FileInputStream(file).use {
                    StreamReader.read(it)
                }
            } catch (e: Exception) {
                // A second not-found error is wrapped together with the file's parent directory;
                // any other exception is rethrown unchanged.
                throw if (e is FileNotFoundException) FileErrors.wrapNotFound(file.parent, e) else e
            }
        } else FileContent(true)
    }
    return buffer
}

/**
 * 按作者 id 请求用户信息
 * @param payload 作者对象
 */
internal suspend fun EpisodeViewModel.fetchUser(payload: Author) =
    releaseSource.service.getUser(UserIdRequest(payload.id))

/**
 * 按手记 id 发起手记请求
 * @param payload 手记对象
 */
suspend fun EpisodeViewModel.fetchNote(payload: Note) =
    noteSource.api.fetchNote(NoteIdRequest(payload.id))

/**
 * 发起忘记密码请求
 * @param payload 需要修改密码的用户的电子邮箱
 */
internal suspend fun AccountViewModel.forgotPassword(payload: String) =
    releaseSource.service.forgotPassword(ForgotPasswordRequest(payload))

/**
 * 提交推荐记录
 * @receiver PlaylistRepository
 * @param request 推荐记录请求
 */
internal suspend fun PlaylistRepository.recordReferralLogs(request: RecordReferralLogsRequest) =
    api.service.recordReferralLogs(request)
