package unnamed

/** Why a VAST wrapper could not be resolved. */
enum class VastError {
    WrapperErrorTooManyWrappers,
    WrapperErrorNoVastResponse,
    GeneralWrapperError
}
