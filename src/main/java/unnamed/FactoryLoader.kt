package unnamed

import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.ExtractorsFactory

/**
 * Makes the media source factory of one content type for MinevelSdk's media-source role: kinds 0-2
 * (DASH, SmoothStreaming, HLS) construct [target], a factory class, with the data source factory;
 * kind 3 makes a progressive factory with the extractors of [target], that MinevelSdk.
 */
class FactoryLoader(private val target: Any, private val dataSourceFactory: DataSource.Factory, @JvmField val kind: Int) :
    FactorySupplier {
    override fun get(): MediaSource.Factory {
        if (kind == 3) {
            return ProgressiveMediaSource.Factory(dataSourceFactory, (target as MinevelSdk).contextRef as ExtractorsFactory)
        }
        @Suppress("UNCHECKED_CAST")
        val factoryClass = target as Class<out MediaSource.Factory>
        return factoryClass.getConstructor(DataSource.Factory::class.java).newInstance(dataSourceFactory)
    }
}
