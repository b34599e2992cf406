package unnamed

/** The view model type of the home tabs fragment, which keeps no state of its own (its provider answers null). */
abstract class PlaybackState : BaseViewModel()
