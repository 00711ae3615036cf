/*
 * Builds camera, gallery, pick and crop intents for choosing an image, and turns their activity
 * results into files or content URIs. It also provides helpers that scale, rotate and copy the
 * chosen bitmap. createCaptureIntent and createCropIntent each create a new JPEG under
 * DCIM/<appName> and store it in outputFile, so a later camera result from onActivityResult
 * returns that same file after a media-scanner broadcast. Gallery results are resolved into a File
 * through the content resolver's _data column, while pick results return the received Uri
 * unchanged. getInstance keeps one shared instance, so outputFile and tempFile persist across
 * callers until deleteOutputFile or deleteTempFile clears them.
 */
package com.privalix.android.common.webview

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class MediaBridge(activity: Activity?, appName: String) {

    /**
     * Target of the latest capture or crop intent. notifyMediaScanner reads it, and so does
     * decodeScaledBitmap when given a null path; it is replaced each time a new intent is built.
     */
    var outputFile: File? = null
    /**
     * Returned by awaitDownload and cleared by deleteTempFile.
     */
    private var tempFile: File? = null

    private val appName: String
    private val appContext: Context

    init {
        // A null activity is rejected up front because every content-resolver, broadcast and
        // FileProvider call needs the application context taken from it.
        if (activity == null) throw NullPointerException("Activity is Null")
        // Only the application context is kept, so the shared instance does not hold the activity
        // itself.
        appContext = activity.applicationContext
        // An empty name falls back to "Camera". The name is both the DCIM subfolder and the prefix
        // of the FileProvider authority.
        this.appName = if (TextUtils.isEmpty(appName)) "Camera" else appName
    }

    /**
     * The authority is appName + ".fileProvider", e.g. "Camera.fileProvider". It must match a
     * provider declared for the app, otherwise getUriForFile throws.
     */
    private fun toContentUri(file: File): Uri =
        FileProvider.getUriForFile(appContext, appName + ".fileProvider", file)

    @Suppress("DEPRECATION")
    private fun getPathFromUri(uri: Uri?): String? {
        // Only the _data column is requested, which holds an absolute file path for media-store
        // rows.
        val projection = arrayOf("_data")
        uri ?: return null
        // A null cursor yields null.
        val cursor = appContext.contentResolver.query(uri, projection, null, null, null) ?: return null
        val path = try {
            // An empty result gives null. If the provider has no _data column,
            // getColumnIndexOrThrow raises IllegalArgumentException, which is caught below and
            // also gives null.
            if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow("_data")) else null
        } catch (_: IllegalArgumentException) {
            null
        } finally {
            // The cursor is closed on every path before the result is returned.
            cursor.close()
        }
        return path
    }

    private fun awaitDownload(path: String): File? {
        // Any earlier temp file is deleted first. The thread then blocks for up to five seconds
        // before tempFile is returned.
        deleteTempFile()
        val latch = CountDownLatch(1)
        try {
            latch.await(5, TimeUnit.SECONDS)
        } catch (_: InterruptedException) {}
        return tempFile
    }

    @Suppress("DEPRECATION")
    private fun getPictureDirectory(): File? {
        // Only mounted external storage is used. Otherwise null is returned, and createTempFile
        // then falls back to the system temp directory.
        val stateMounted = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        var dir: File? = null
        if (stateMounted) {
            val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            // Builds <DCIM>/<appName>, e.g. .../DCIM/Camera when no name was given.
            val folder = File(
                StringBuilder()
                    .append(root.toString())
                    .append(File.separator)
                    .append(appName)
                    .toString()
            )
            // exists() is checked first so an existing folder is reused. If mkdirs fails, the
            // method returns null.
            if (folder.exists() || folder.mkdirs()) dir = folder
        }
        return dir
    }

    private fun createImageFile(): File? {
        return try {
            // The prefix is the current local time to the second. createTempFile appends a random
            // number before ".jpg", so two calls in the same second still get distinct names.
            val ts = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val fileName = ts
            File.createTempFile(fileName, ".jpg", getPictureDirectory())
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Broadcasts a scan request for outputFile so the gallery indexes the new capture. Its return
     * value tells whether outputFile was set, and onActivityResult uses that to decide whether to
     * return the file.
     */
    private fun notifyMediaScanner(): Boolean {
        val file = outputFile
        if (file != null) {
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = android.net.Uri.fromFile(file)
            appContext.sendBroadcast(intent)
        }
        return outputFile != null
    }

    /**
     * Writes the bitmap as JPEG at quality 100, creating the file if it is missing. Any exception
     * is swallowed, and the stream is still closed in finally.
     */
    private fun saveBitmap(bitmap: Bitmap, file: File) {
        var stream: OutputStream? = null
        try {
            file.createNewFile()
            stream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        } catch (_: Exception) {
        } finally {
            if (stream != null) {
                try {
                    stream.close()
                } catch (_: IOException) {}
            }
        }
    }

    /**
     * Deletes tempFile and forgets it. Once it is null, further calls do nothing.
     */
    fun deleteTempFile() {
        if (tempFile != null) {
            tempFile!!.delete()
            tempFile = null
        }
    }

    /**
     * Deletes outputFile and forgets it. Once it is null, further calls do nothing.
     */
    fun deleteOutputFile() {
        if (outputFile != null) {
            outputFile!!.delete()
            outputFile = null
        }
    }

    /**
     * Maps an EXIF orientation tag to clockwise degrees for rotateBitmap, e.g.
     * ORIENTATION_ROTATE_90 gives 90. Mirrored and unknown tags give 0.
     */
    fun rotationForOrientation(orientation: Int): Int {
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

    /**
     * Returns every separator-delimited segment except the last, joined again. E.g.
     * "/sdcard/DCIM/a.jpg" splits to ["", "sdcard", "DCIM", "a.jpg"] and yields "/sdcard/DCIM",
     * where the leading empty segment restores the leading separator.
     */
    fun getParentDirectory(value: String): String? {
        return try {
            val parentDir = StringBuffer()
            val split = Pattern.quote(File.separator)
                .toRegex()
                .split(value, 0)
            // Kotlin's split keeps trailing empty strings, so they are trimmed here. Otherwise a
            // trailing separator would count as the file name: "/a/b/" keeps ["", "a", "b"] and
            // yields "/a".
            val lastNonEmpty = split.indexOfLast { it.isNotEmpty() }
            val parts = if (lastNonEmpty >= 0) split.take(lastNonEmpty + 1) else emptyList()
            val parentDirs = parts.toTypedArray()
            // count leaves out the last segment. With one segment or none the loop does not run,
            // and the result is the empty string.
            val count = parentDirs.size - 1
            for (i in 0 until count) {
                parentDir.append(parentDirs[i])
                if (i != count - 1) parentDir.append(File.separator)
            }
            parentDir.toString()
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Returns the text after the last separator. With no separator, lastIndexOf gives -1 and the
     * whole string is returned; a trailing separator gives "".
     */
    fun getFileName(value: String): String {
        val index = value.lastIndexOf(File.separator)
        return value.substring(index + 1)
    }

    /**
     * Decodes in two passes. The sample factor is min(width/reqWidth, height/reqHeight), and a
     * requested side of zero or less is ignored. E.g. 4000x3000 with 1000x1000 gives min(4, 3) =
     * 3, which the decoder rounds down to a power of two, 2. A null path decodes outputFile
     * instead.
     */
    fun decodeScaledBitmap(path: String?, reqWidth: Int, reqHeight: Int): Bitmap {
        val filePath = path ?: outputFile!!.absolutePath
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight.
        BitmapFactory.decodeFile(filePath, options)

        var inSampleSize = 1
        val width = options.outWidth
        val height = options.outHeight
        if (reqWidth > 0 || reqHeight > 0) {
            // An unconstrained side gets Int.MAX_VALUE, so the minimum comes from the other side.
            // A factor of 0 or 1, as for an image smaller than requested, decodes at full size.
            inSampleSize = if (reqWidth > 0) width / reqWidth else Int.MAX_VALUE
            val sampleY = if (reqHeight > 0) height / reqHeight else Int.MAX_VALUE
            inSampleSize =
                if (inSampleSize < sampleY) inSampleSize else sampleY
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = inSampleSize
        options.inPurgeable = true
        return BitmapFactory.decodeFile(filePath, options)
    }

    fun newOutputFile(): File? {
        // outputFile stays null if creation fails, so a later camera result returns null rather
        // than an older file.
        outputFile = null
        outputFile = createImageFile()
        return outputFile
    }

    /**
     * Maps the request code to a result. Camera gives outputFile after scanning. Gallery gives a
     * File from the _data path, or awaitDownload's result for http/https paths. Pick gives the raw
     * data Uri, and any other code, crop included, gives null. Callers must check the type of the
     * returned value.
     */
    fun onActivityResult(requestCode: Int, data: Intent?): Any? {
        return try {
            when (requestCode) {
                CAMERA_REQUEST -> if (notifyMediaScanner()) outputFile else null
                GALLERY_REQUEST -> {
                    val path = getPathFromUri(data?.data)
                    if (path == null || TextUtils.isEmpty(path)) {
                        null
                    } else if (path.startsWith("http://") || path.startsWith("https://")) {
                        awaitDownload(path)
                    } else {
                        File(path)
                    }
                }
                PICK_REQUEST -> data?.data
                else -> null
            }
        } catch (_: SecurityException) {
            // A SecurityException from the resolver query is turned into a null result.
            null
        }
    }

    /**
     * Rotates about the centre. When a new bitmap is produced the input is recycled, so callers
     * must use only the returned bitmap. With zero degrees, a null input or an OutOfMemoryError,
     * the input is returned as it was.
     */
    fun rotateBitmap(bitmap: Bitmap?, degrees: Int): Bitmap? {
        var source = bitmap
        if (degrees != 0 && source != null) {
            val m = Matrix()
            m.setRotate(
                degrees.toFloat(),
                source.width.toFloat() / 2.0f,
                source.height.toFloat() / 2.0f
            )
            try {
                val rotated = Bitmap.createBitmap(
                    source,
                    0,
                    0,
                    source.width,
                    source.height,
                    m,
                    true
                )
                // createBitmap can return the source itself, so the source is recycled only when a
                // distinct bitmap came back.
                if (source !== rotated) {
                    source.recycle()
                    source = rotated
                }
            } catch (_: OutOfMemoryError) {}
        }
        return source
    }

    /**
     * Wraps the gallery pick in a chooser and adds the capture intent as an extra initial option.
     * Building the chooser calls newOutputFile, which replaces outputFile.
     */
    fun createChooserIntent(): Intent? {
        val gallery = Intent(Intent.ACTION_PICK)
        gallery.type = "vnd.android.cursor.dir/image"
        gallery.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val chooser = Intent.createChooser(
            gallery,
            "사진을 가져올 방법을 선택해주세요."
        )
        val camera = createCaptureIntent()
        chooser.putExtra(
            "android.intent.extra.INITIAL_INTENTS",
            arrayOf<Parcelable?>(camera)
        )
        return chooser
    }

    /**
     * Returns null when no output file could be created. Otherwise the camera writes into that
     * file through its FileProvider content URI.
     */
    fun createCaptureIntent(): Intent? {
        var cameraIntent: Intent? = null
        val file = newOutputFile()
        if (file != null) {
            cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            cameraIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                toContentUri(file)
            )
        }
        return cameraIntent
    }

    /**
     * Prepares a 640x640, 1:1 crop of path into a freshly created file. outputFile is replaced
     * only after the intent is fully built. Any exception, including a null file hitting the !!
     * operator, returns null.
     */
    fun createCropIntent(path: String): Intent? {
        return try {
            val croppedFile = createImageFile()
            val intent = Intent("com.android.camera.action.CROP")
            val outputUri = toContentUri(croppedFile!!)
            intent.setDataAndType(toContentUri(File(path)), "image/*")
            // With the output URI in clipData, the read and write grant flags apply to it as well
            // as to the source data URI.
            intent.clipData = ClipData.newRawUri("", outputUri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.putExtra("outputX", 640)
            intent.putExtra("outputY", 640)
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
            intent.putExtra("scale", true)
            intent.putExtra(
                "output",
                outputUri
            )
            outputFile = croppedFile
            intent
        } catch (_: Exception) {
            deleteTempFile()
            null
        }
    }

    fun createPickIntent(): Intent {
        val gallery = Intent(Intent.ACTION_PICK)
        gallery.type = "vnd.android.cursor.dir/image"
        gallery.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        return gallery
    }

    /**
     * Writes a JPEG copy at quality 75 into a .temp folder next to path, fitting the longer side
     * within size while keeping the aspect ratio. An existing copy of the same name is replaced,
     * and any exception returns null.
     */
    fun createScaledCopy(path: String, size: Int): File? {
        var outStream: FileOutputStream? = null
        var copiedFile: File? = null
        try {
            val parentDirPath = getParentDirectory(path)
            val separator = File.separator

            val tempDir = File(parentDirPath + separator + ".temp")
            val fileName = getFileName(path)
            copiedFile = File(tempDir.absolutePath + separator + fileName)

            if (!tempDir.exists()) tempDir.mkdirs()
            if (copiedFile.exists()) copiedFile.delete()
            copiedFile.createNewFile()

            // A subsampled decode first keeps memory low; createScaledBitmap below then sets the
            // exact size.
            val original = decodeScaledBitmap(path, size, size)
            var width = original.width
            var height = original.height
            // E.g. a 3000x2000 file with size 1000 decodes at sample 2 to 1500x1000, and the ratio
            // 1000/1500 then gives 1000x666. Images already within size keep their dimensions.
            if (width > height) {
                if (size < width) {
                    val ratio = size.toFloat() / width.toFloat()
                    height = (height * ratio).toInt()
                    width = size
                }
            } else if (size < height) {
                val ratio = size.toFloat() / height.toFloat()
                width = (width * ratio).toInt()
                height = size
            }

            outStream = FileOutputStream(copiedFile)
            val resized = Bitmap.createScaledBitmap(original, width, height, true)
            resized.compress(Bitmap.CompressFormat.JPEG, 75, outStream)
            return copiedFile
        } catch (_: Exception) {
            return null
        } finally {
            // The stream is closed on both success and failure.
            if (outStream != null) {
                try {
                    outStream.close()
                } catch (_: IOException) {}
            }
        }
    }

    companion object {
        private val TAG = MediaBridge::class.java.simpleName
        private var instance: MediaBridge? = null

        /**
         * Four consecutive request codes: camera 30172, gallery 30173, pick 30174 and crop 30175.
         */
        private const val CAMERA_REQUEST = 30172
        private const val GALLERY_REQUEST = CAMERA_REQUEST + 1
        private const val PICK_REQUEST = GALLERY_REQUEST + 1
        private const val CROP_REQUEST = PICK_REQUEST + 1

        @JvmStatic
        val cameraRequest: Int get() = CAMERA_REQUEST

        @JvmStatic
        val galleryRequest: Int get() = GALLERY_REQUEST

        @JvmStatic
        val pickRequest: Int get() = PICK_REQUEST

        @JvmStatic
        val cropRequest: Int get() = CROP_REQUEST

        /**
         * Lazy singleton with a synchronized second check. The first activity and appName are
         * kept, and the arguments of later calls are ignored.
         */
        @JvmStatic
        fun getInstance(activity: Activity, appName: String): MediaBridge {
            return instance ?: synchronized(this) {
                instance ?: MediaBridge(activity, appName).also { instance = it }
            }
        }
    }
}
