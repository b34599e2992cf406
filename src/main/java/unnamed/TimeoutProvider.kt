package unnamed

/**
 * Gives how long an on-screen message stays, adjusted to the member's accessibility settings
 * (Compose's AccessibilityManager role, which the snackbar's dismiss timer reads).
 */
interface TimeoutProvider {
    fun calculateRecommendedTimeoutMillis(originalTimeoutMillis: Long, containsIcons: Boolean, containsText: Boolean, containsControls: Boolean): Long
}
