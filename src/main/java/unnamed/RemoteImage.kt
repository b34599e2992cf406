package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * An image loaded from a URL: the box keeps its place while the image loads, and stays empty
 * when the URL is null or fails to load. A drawable resource id in place of the URL shows that
 * drawable.
 */
object RemoteImage {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(source: Any?, description: String?, modifier: Modifier?, placeholder: Any?, contentScale: ContentScale?, composer: Composer,
             changed: Int, defaults: Int) {
        composer.compose {
            if (source is Int) {
                Image(painterResource(source), description, modifier ?: Modifier, contentScale = contentScale ?: ContentScale.Fit)
                return@compose
            }
            val url = source as String?
            var bitmap by remember(url) { mutableStateOf<Bitmap?>(null) }
            LaunchedEffect(url) {
                if (url != null) {
                    bitmap = withContext(Dispatchers.IO) {
                        runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
                    }
                }
            }
            val loaded = bitmap
            if (loaded != null) {
                Image(loaded.asImageBitmap(), description, modifier ?: Modifier, contentScale = contentScale ?: ContentScale.Fit)
            } else {
                Box(modifier ?: Modifier)
            }
        }
    }
}
