package unnamed

/**
 * Builds one rollout assignment (the rollout, its variant, the parameter it sets and that value,
 * at a template version); `setFlags` bit 1 records that the template version was set.
 */
class RolloutAssignmentBuilder {
    @JvmField var rolloutId: String? = null
    @JvmField var variantId: String? = null
    @JvmField var parameterKey: String? = null
    @JvmField var parameterValue: String? = null
    @JvmField var templateVersion: Long = 0L
    @JvmField var setFlags: Int = 0

    fun build(): RolloutAssignment {
        val missing = buildList {
            if (rolloutId == null) add("rolloutId")
            if (variantId == null) add("variantId")
            if (parameterKey == null) add("parameterKey")
            if (parameterValue == null) add("parameterValue")
            if (setFlags and 1 == 0) add("templateVersion")
        }
        check(missing.isEmpty()) { "Missing required properties: " + missing.joinToString(" ") }
        return RolloutAssignment(rolloutId!!, variantId!!, parameterKey!!, parameterValue!!, templateVersion)
    }
}

data class RolloutAssignment(
    val rolloutId: String,
    val variantId: String,
    val parameterKey: String,
    val parameterValue: String,
    val templateVersion: Long
)
