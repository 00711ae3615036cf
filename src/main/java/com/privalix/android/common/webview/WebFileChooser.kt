/*
 * Connects a WebView file-chooser request to the device gallery or an in-app image sheet, and
 * reports the chosen image back to the page. onShowFileChooser stores the WebView callback and
 * then picks a route based on the granted media permission. Full image access launches the
 * MediaBridge pick intent, user-selected access shows ImageAttachBottomSheet, and no access asks
 * the activity for permissions. Gallery results come back through onActivityResult. Both the
 * gallery and the sheet routes finish in deliverResult, which fires each pending callback once and
 * clears it.
 */
package com.privalix.android.common.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.content.ContentValues
import androidx.core.content.ContextCompat
import app.garage.model.Media
import com.privalix.android.R
import com.privalix.android.ui.main.help.ImageAttachBottomSheet
import com.privalix.android.ui.web.WebPopupActivity
import java.io.File

class WebFileChooser(private val activity: WebPopupActivity) {

    companion object {
        /**
         * Uses the bridge's request codes, so the activity can route results here with the same
         * values.
         */
        val galleryRequest = MediaBridge.galleryRequest
        val pickRequest = MediaBridge.pickRequest

        private const val PERMISSION_REQUEST = 8001

        val permissionRequest: Int get() = PERMISSION_REQUEST

        /**
         * True only for a non-null file that exists on disk.
         */
        private fun checkExistingFile(file: File?) = file != null && file.exists()
    }

    /**
     * WebView callback of the current request. It is nulled after one delivery so each request
     * gets one answer.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Single-Uri callback; deliverResult passes it the first Uri or null.
     */
    private var uriCallback: ValueCallback<Uri>? = null
    private var imageAttachSheet: ImageAttachBottomSheet? = null
    /**
     * Shared MediaBridge instance. release sets this to null, after which gallery results are
     * answered with null.
     */
    private var mediaBridge: MediaBridge? = MediaBridge.getInstance(
        activity,
        activity.getString(R.string.app_name)
    )

    fun restoreState(onSavedInstanceState: Bundle) {
        // 별도로 보관할 상태는 없음
    }

    fun saveState(onSaveInstanceState: Bundle) {
        // 별도로 저장할 상태는 없음
    }

    /**
     * Handles only the gallery request code and returns false for any other code, so the caller
     * can route it elsewhere. Every branch, including cancellation and a missing bridge, answers
     * the pending callback.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        if (requestCode == galleryRequest) {
            val bridge = mediaBridge
            if (bridge == null) {
                deliverResult(null)
                return true
            }
            if (resultCode == Activity.RESULT_OK) {
                when (val result = bridge.onActivityResult(requestCode, data)) {
                    is File -> {
                        // A File must still exist and is exposed through a media-store content
                        // Uri. If no Uri can be obtained, the page receives null.
                        deliverResult(
                            if (checkExistingFile(result)) toMediaStoreUri(result)?.let { arrayOf(it) }
                            else null
                        )
                    }
                    is Uri -> deliverResult(arrayOf(result))
                    else -> deliverResult(null)
                }
            } else {
                deliverResult(null)
            }
            return true
        }
        return false
    }

    fun onShowFileChooser(
        context: Context,
        webView: WebView,
        callback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // Any callback left from an earlier request is answered with null first.
        deliverResult(null)
        filePathCallback = callback

        // Branches are tried in order: READ_MEDIA_IMAGES on Android 13 and later, then
        // user-selected access on 14 and later, then legacy storage permission. If none is
        // granted, permissions are requested and filePathCallback stays pending.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED -> {
                launchGallery()
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    == PackageManager.PERMISSION_GRANTED -> {
                showImageSheet()
            }

            ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED -> {
                launchGallery()
            }

            else -> {
                activity.requestMediaPermissions()
            }
        }
        // Returning true tells WebView that the app handles the chooser and will invoke the
        // callback.
        return true
    }

    fun launchGallery() {
        // The pick result comes back under galleryRequest, so the bridge resolves it through its
        // gallery branch into a File.
        val intent = mediaBridge!!.createPickIntent()
        activity.startActivityForResult(intent, galleryRequest)
    }

    @SuppressLint("Range")
    private fun toMediaStoreUri(file: File?): Uri? {
        if (file == null) return null
        val path = file.absolutePath
        var uri: Uri? = null
        val cursor: Cursor? = activity.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            "${MediaStore.Images.Media.DATA}=? ",
            arrayOf(path),
            null
        )
        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
            if (columnIndex >= 0) {
                val imageId = cursor.getInt(columnIndex)
                uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$imageId")
            }
        } else {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, path)
            uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }
        cursor?.close()
        return uri
    }

    /**
     * Each callback is invoked at most once and then nulled, and exceptions thrown by the
     * callbacks are swallowed.
     */
    fun deliverResult(uris: Array<Uri>?) {
        try {
            filePathCallback?.let { cb ->
                cb.onReceiveValue(uris)
                filePathCallback = null
            }
            uriCallback?.let { singeCb ->
                singeCb.onReceiveValue(uris?.get(0))
                uriCallback = null
            }
        } catch (_: Exception) {}
    }

    /**
     * Deletes the bridge's temp and output files and drops this chooser's reference, while the
     * shared instance stays cached in MediaBridge.
     */
    fun release() {
        releaseBridge()
    }

    private fun releaseBridge() {
        mediaBridge?.let { bridge ->
            bridge.deleteTempFile()
            bridge.deleteOutputFile()
            mediaBridge = null
        }
    }

    /**
     * A selected image is delivered as a one-element array and cancel answers null. Confirm
     * requests permissions again without answering the callback.
     */
    fun showImageSheet() {
        imageAttachSheet = ImageAttachBottomSheet(
            object : ImageAttachBottomSheet.SelectionListener {
                override fun onImageSelected(media: Media) {
                    deliverResult(arrayOf(media.uri))
                }

                override fun onCancel() {
                    deliverResult(null)
                }

                override fun onConfirm() {
                    activity.requestMediaPermissions()
                }
            },
            activity.contentResolver
        ).also { sheet ->
            sheet.show(activity.supportFragmentManager, "imageAttachBottomSheet")
        }
    }

}
