/*
 * Plugs Glide into PictureSelector as its image engine and returns null for every other engine and
 * listener the interface asks for. Each load starts a Glide request bound to the context it is
 * given, so the request follows that context's lifecycle.
 */
package cn.dradevio.zalrolio.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.IBridgeLoaderFactory
import com.luck.picture.lib.engine.*
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** Engines PictureSelector asks the app for; images load through Glide, the rest use the library's defaults. */
class PictureSelectorEngineImpl : PictureSelectorEngine {
    override fun createImageLoaderEngine(): ImageEngine = object : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            // Decodes at the given bounds instead of at full size, which keeps large photos from
            // using much memory.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        // Album covers go through the grid path, so they share its 200×200 centre-cropped size.
        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = loadGridImage(context, url, imageView)

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            // A fixed 200×200 target, centre-cropped so that square cells are filled without
            // stretching.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            // Pause and resume act on every request of this context's Glide request manager
            // together.
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }

    /**
     * Null tells the library that the app supplies no engine of this kind.
     */
    override fun createCompressEngine(): CompressEngine? = null
    override fun createCompressFileEngine(): CompressFileEngine? = null
    override fun createLoaderDataEngine(): ExtendLoaderEngine? = null
    override fun createVideoPlayerEngine(): VideoPlayerEngine<*>? = null
    override fun onCreateLoader(): IBridgeLoaderFactory? = null
    override fun createSandboxFileEngine(): SandboxFileEngine? = null
    override fun createUriToFileTransformEngine(): UriToFileTransformEngine? = null
    override fun createLayoutResourceListener(): OnInjectLayoutResourceListener? = null
    override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia>? = null
}
