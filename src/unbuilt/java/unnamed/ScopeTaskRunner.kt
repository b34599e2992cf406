/*
 * Runs one client task for the name, chosen by kind. Kind 0 calls process directly, kind 1 runs
 * runFirstTask, and any other value runs runSecondTask, both on the client's dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

class ScopeTaskRunner(private val client: ApiClient, private val name: String, private val kind: Int) {

    private suspend fun run() {
        when (kind) {
            0 -> client.process(name)
            1 -> withContext(client.dispatcher()) { client.runFirstTask(name) }
            else -> withContext(client.dispatcher()) { client.runSecondTask(name) }
        }
    }
}
