package unnamed

import ist.giloo.android.ui.videoplayer.refactor.TestPlayerActivity

/** The presenter of the player test screen: it only reaches the data source for the screen's player fragment. */
class TestPlayerUi(activity: TestPlayerActivity) : Presenter<TestPlayerActivity>(activity)
