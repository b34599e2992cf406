package unnamed

import ist.giloo.android.data.model.bean.Episode

/** Told what a download button did to an episode ("download" or "delete"). */
interface DownloadActionListener {
    fun onEpisodeAction(episode: Episode, value: String?)
}
