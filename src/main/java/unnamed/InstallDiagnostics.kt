package unnamed

/** Hears what MinevelSdk's profile-installer role meets: a diagnostic code with its data. */
interface InstallDiagnostics {
    fun onDiagnostic(code: Int, data: Any?)

    /** An asset that is compressed in the APK, so it can't be opened as a file descriptor (code 3). */
    fun reportCompressedAsset() {
        onDiagnostic(3, null)
    }
}
