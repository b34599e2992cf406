package unnamed

import ist.giloo.android.ui.videoplayer.player.PlayerActivity

/** The presenter of the full-screen player screen: it reaches the data source, whose progress map the screen reads on leaving. */
class PlayerPresenter(activity: PlayerActivity) : Presenter<PlayerActivity>(activity)
