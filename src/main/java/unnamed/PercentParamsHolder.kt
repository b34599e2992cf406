package unnamed

/** Layout params of a percent layout's child: they carry the child's percent settings, or null. */
interface PercentParamsHolder {
    fun getPercentInfo(): PercentInfo?
}
