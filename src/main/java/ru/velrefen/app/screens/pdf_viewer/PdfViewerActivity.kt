/*
 * Downloads a PDF from the url in the intent into a fixed cache file, then renders every page as a
 * bitmap in a vertical scrolling list. onCreate builds the pages container first. It then runs the
 * download on a plain thread and posts the outcome back to the UI thread. There it calls
 * showPages, or showError if any step failed.
 */
package ru.velrefen.app.screens.pdf_viewer

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.velrefen.R
import timber.log.Timber
import java.io.File

/**
 * A PDF (an invoice's attachment, a user's document): downloaded from its url into the cache,
 * then each page drawn with the platform's PdfRenderer.
 */
class PdfViewerActivity : AppCompatActivity() {

    private lateinit var pages: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_NAME)
        pages = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(pages) })
        // Without a url there is nothing to load, so the screen closes at once.
        val url = intent.getStringExtra(EXTRA_URL) ?: return finish()
        // Every viewer writes the same cache file, overwriting the previous document.
        val file = File(cacheDir, "pdf_viewer.pdf")
        Thread {
            // A non-2xx status throws through check, so it ends up as a failure alongside network
            // and file errors.
            val loaded = runCatching {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    check(response.isSuccessful) { "HTTP ${response.code}" }
                    file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                }
            }
            runOnUiThread { if (loaded.isSuccess) showPages(file) else showError(loaded.exceptionOrNull()) }
        }.start()
    }

    private fun showPages(file: File) {
        runCatching {
            PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
                for (index in 0 until renderer.pageCount) {
                    renderer.openPage(index).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        // A new bitmap is transparent; filling it white first gives pages without
                        // a painted background a paper look.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        // adjustViewBounds keeps the view's bounds to the bitmap's aspect ratio.
                        pages.addView(ImageView(this).apply { adjustViewBounds = true; setImageBitmap(bitmap) })
                    }
                }
            }
        }.onFailure(::showError)
    }

    private fun showError(error: Throwable?) {
        Timber.e(error)
        Toast.makeText(this, R.string.downloading_attachment_error, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_NAME = "name"

        @JvmStatic
        fun open(context: Context, url: String, name: String) {
            context.startActivity(
                Intent(context, PdfViewerActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_NAME, name)
            )
        }
    }
}
