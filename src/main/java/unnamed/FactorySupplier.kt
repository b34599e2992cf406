package unnamed

import androidx.media3.exoplayer.source.MediaSource
import com.google.common.base.Supplier

/** Makes the media source factory of one content type, once asked (MinevelSdk's media-source role). */
interface FactorySupplier : Supplier<MediaSource.Factory>
