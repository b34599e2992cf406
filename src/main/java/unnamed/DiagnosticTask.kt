package unnamed

import java.io.Serializable

/** Hands one diagnostic of MinevelSdk's profile-installer role to its [InstallDiagnostics] (kind 2). */
class DiagnosticTask(private val sdk: MinevelSdk, private val code: Int, private val data: Serializable?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        (sdk.config as InstallDiagnostics).onDiagnostic(code, data)
    }
}
