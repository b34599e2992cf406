package unnamed

/** Hands a progress ring the progress (0 to 1) that it draws. */
class ProgressProvider(private val progress: Float) : () -> Float {
    override fun invoke(): Float = progress
}
