/*
 * Prepares local images and other attachments for multipart upload, and creates timestamped paths
 * for captured photos. uploadFiles starts one UploadPhotoTask per attachment. Each task reads its
 * content URI off the main thread. An image is shrunk to fit 640x640, turned by its EXIF
 * orientation and re-encoded as JPEG, while any other file is copied byte for byte. The bytes are
 * written to the cache directory and wrapped as a form-data part, and uploadFiles hands over the
 * collected list once it holds as many parts as it was given attachments.
 */
package ru.velrefen.helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.JvmStatic
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.utils.getBytesFromUri

object FilesHelper {

    @JvmStatic
    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}.jpg"
        // Lives under the app's internal files directory, in an images subfolder created on first
        // use; only a path is returned and nothing is written here.
        val storageDir = File(context.filesDir, "images")
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }

        return File(storageDir, imageFileName)
    }

    fun isExternalStorageWritable(): Boolean {
        val state = Environment.getExternalStorageState()
        // True only for a read-write mount; MEDIA_MOUNTED_READ_ONLY and every other state give
        // false.
        return Environment.MEDIA_MOUNTED == state
    }

    /**
     * Decodes the whole stream at full resolution; a null URI or undecodable content gives null,
     * and IOExceptions are logged rather than thrown.
     */
    private fun decodeSampledBitmapFromFile(path: Uri?): Bitmap? {
        var img: Bitmap? = null
        if (path != null) {
            try {
                var mInputStream = App.context.contentResolver.openInputStream(path)
                var bytes = ByteArrayOutputStream()

                img = BitmapFactory.decodeStream(mInputStream)

                if (StringsHelper.fileIsImage(path)) {
                    img?.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bytes)
                }
                mInputStream!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return img
    }

    private fun resizeBitmap(img: Bitmap, width: Int, height: Int): Bitmap {
        return Bitmap.createScaledBitmap(img, width, height, true)
    }

    @JvmStatic
    fun getBytesFromBitmap(bitmap: Bitmap): ByteArray {
        var stream = ByteArrayOutputStream()
        // Quality 50 trades detail for size; JPEG keeps no alpha channel, so transparent areas do
        // not survive.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)

        return stream.toByteArray()
    }

    fun getScaledBitmapFromFile(uri: Uri?, reqWidth: Int, reqHeight: Int): Bitmap? {
        var size = 0f
        var image = decodeSampledBitmapFromFile(uri)

        if (image != null && StringsHelper.fileIsImage(uri)) {
            val height = image.height
            val width = image.width

            // Scales when either side reaches its limit, keeping aspect ratio by taking the
            // smaller factor: 1280x960 against 640x640 gives min(0.667, 0.5) = 0.5, so the result
            // is 640x480. Images smaller than both limits are returned unchanged, and non-image
            // URIs skip scaling.
            if (width >= reqWidth || height >= reqHeight) { //If we should scale image
                size = Math.min(reqHeight / height.toFloat(), reqWidth / width.toFloat())
                image = resizeBitmap(image, (width * size).toInt(), (height * size).toInt())
            }

        }
        return image
    }

    fun getRotation(uri: Uri): Int {
        var rotate = 0
        try {
            // EXIF is read straight from the content stream, which use closes afterwards; a null
            // stream throws at !! and lands in the catch, giving 0.
            val exif = App.context.contentResolver.openInputStream(uri)!!.use { ExifInterface(it) }
            val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            )
            // Only the three pure rotations are mapped; normal, flipped and transposed
            // orientations leave 0, so no turn is applied.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }

        return rotate
    }

    fun rotateBitmap(bitmap: Bitmap?, angle: Int): Bitmap? {
        if (bitmap == null)
            return null
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        // Builds a new bitmap with the matrix applied; for 90 or 270 degrees width and height
        // swap, e.g. 640x480 becomes 480x640.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height,
                matrix, true)
    }

    /**
     * Turns one URI into a multipart part: doInBackground produces the bytes off the main thread,
     * and onPostExecute, on the main thread, writes them to a file and reports either the part or
     * an error to the listener.
     */
    class UploadPhotoTask(private val fileName: String, private val uri: Uri, private val partName: String, private val uploadPhotoListener: UploadPhotoListener) : AsyncTask<Void, Void, ByteArray>() {

        override fun doInBackground(vararg voids: Void): ByteArray? {
            // The branch is chosen by fileName, while getScaledBitmapFromFile checks the URI again
            // before scaling.
            return if (StringsHelper.fileIsImage(fileName)) {
                var bitmap = getScaledBitmapFromFile(uri, 640, 640)

                if (bitmap != null) {
                    // Rotation is read from the uri's content stream; when reading fails
                    // getRotation returns 0, so the bitmap is kept as decoded.
                    bitmap = rotateBitmap(bitmap, getRotation(uri))
                }
                if (bitmap != null) {
                    getBytesFromBitmap(bitmap)
                } else {
                    null
                }
            } else {
                try {
                    // Non-image attachments keep their original bytes; a failed read returns null,
                    // which onPostExecute turns into an error callback.
                    getBytesFromUri(App.context, uri)
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }
        }

        override fun onPostExecute(bytes: ByteArray?) {
            super.onPostExecute(bytes)
            if (bytes != null) {
                var file: File? = null
                try {
                    // Written into cacheDir under the attachment's own name; FileOutputStream
                    // truncates any existing file of that name, so the latest write wins.
                    file = File(App.context.cacheDir, fileName)
                    file.createNewFile()
                    val fos = FileOutputStream(file)
                    fos.write(bytes)
                    fos.flush()
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // The MIME type comes from the source URI, not the re-encoded bytes; a null type
                // becomes an empty string, which toMediaTypeOrNull turns into a null media type.
                val mimeType = App.context.contentResolver.getType(uri)
                val fileBody = file!!.asRequestBody((mimeType ?: "").toMediaTypeOrNull())
                // partName is the form field name, and file.name is the file name sent with the
                // part.
                val multipartBody = MultipartBody.Part.createFormData(partName, file.name, fileBody)
                uploadPhotoListener.onFileLoaded(multipartBody)
            } else {
                uploadPhotoListener.onError(ErrorModelNew(App.context.getString(R.string.downloading_attachment_error)))
            }
        }

        interface UploadPhotoListener {

            fun onFileLoaded(part: MultipartBody.Part)

            fun onError(modelError: ErrorModelNew)
        }

    }

    interface UploadMultipartListener {

        fun onLoaded(files: List<MultipartBody.Part>)

    }

    /**
     * Each attachment with a URI gets its own task; parts are appended in completion order, and
     * onLoaded fires once the list size equals the input size. Callbacks come from onPostExecute
     * on the main thread, so the shared list is touched only there. An empty input reports an
     * empty list at once, and each failing file reports separately through onErrorListener.
     */
    @JvmStatic
    fun uploadFiles(photosToUpload: List<AttachedFile>, partName: String, uploadMultipartListener: UploadMultipartListener, onErrorListener: MVC.ModelOperationsNew.OnErrorListener) {
        val multipartBodyList = ArrayList<MultipartBody.Part>()
        if (photosToUpload.isNotEmpty()) {
            for (i in 0 until photosToUpload.size) {
                val fileToUpload = photosToUpload[i]
                if (fileToUpload != null && fileToUpload.uri != null) {
                    UploadPhotoTask(fileToUpload.fileName, fileToUpload.uri, partName, object : UploadPhotoTask.UploadPhotoListener {
                        override fun onFileLoaded(part: MultipartBody.Part) {
                            multipartBodyList.add(part)
                            if (multipartBodyList.size == photosToUpload.size) {
                                uploadMultipartListener.onLoaded(multipartBodyList)
                            }
                        }

                        override fun onError(modelError: ErrorModelNew) {
                            onErrorListener.onError(modelError)
                        }
                    }).execute()
                }
            }
        } else {
            uploadMultipartListener.onLoaded(multipartBodyList)
        }
    }

}
