package unnamed

import android.widget.SeekBar

/** Seeks the remote player when the viewer drags the seek bar while casting. */
class CastSeekBarListener(private val controller: CastMediaController, private val seekBar: SeekBar) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) controller.progressSource?.seek(progress.toLong())
    }

    override fun onStartTrackingTouch(bar: SeekBar) {}

    override fun onStopTrackingTouch(bar: SeekBar) {}
}
