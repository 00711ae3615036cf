/*
 * Bottom sheet that lists the device's images in a tappable grid and reports how it closed. When
 * the view is created, a coroutine queries MediaStore on the IO dispatcher, turns each row into a
 * Media, and hands the list to ImageAdapter on the main thread. Tapping a cell, the close button
 * or the manage text notifies the optional listener, sets dismissEventSent and dismisses the
 * sheet. A system cancel, such as the back key, goes through onCancel, which reports only if no
 * earlier report was made.
 */
package com.privalix.android.ui.main.help

import android.content.ContentResolver
import android.content.ContentUris
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.garage.model.Media
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privalix.android.R
import com.privalix.android.databinding.BottomSheetImageAttachBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Grid of device images, newest first. Every close reports to the listener exactly once: as a
 * selection, a confirm, or a cancel. A sheet the system re-creates (no-argument constructor) has no
 * listener, the page's request having gone with the old screen, and reads with its context's resolver.
 */
class ImageAttachBottomSheet(
    private val callbackListener: SelectionListener? = null,
    private val contentResolver: ContentResolver? = null
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read by initView and the click handlers; touching it before
     * onCreateView throws.
     */
    lateinit var binding: BottomSheetImageAttachBinding

    /**
     * Shared by the three explicit close paths and onCancel. Once it is true, onCancel sends
     * nothing, so one close cannot reach the listener twice. It is never reset.
     */
    private var dismissEventSent = false


    interface SelectionListener {
        fun onConfirm()
        fun onCancel()
        fun onImageSelected(media: Media)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is built, for the transparent theme to apply
        // to it.
        setStyle(
            STYLE_NORMAL,
            R.style.TransparentBottomSheetDialogFragment
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = BottomSheetImageAttachBinding
            .inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.ivCloseBtn.setOnClickListener { onCancelClicked(it) }
        binding.tvManage.setOnClickListener { onConfirmClicked(it) }
        // Launched on the main thread. getImages moves to IO for the query and returns afterward,
        // so the adapter is set on the main thread, where views may be touched.
        lifecycleScope.launch {
            // A resolver passed to the constructor is used first, with the context's resolver as
            // the fallback; requireContext throws if the sheet is no longer attached.
            val media = getImages(contentResolver ?: requireContext().contentResolver)
            (binding.gvImages.setAdapter(ImageAdapter(media)))
            media.toMutableList().clear()
        }
    }


    private suspend fun getImages(resolver: ContentResolver): List<Media> =
        withContext(Dispatchers.IO) {
            // Only these four columns are read from each row.
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE
            )
            // From Android 10 the external volume is named explicitly, while older releases use
            // the fixed external images URI.
            val uri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
            // Rows with a larger DATE_ADDED come first, so the newest images lead the grid.
            val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
            val images = mutableListOf<Media>()
            // A null cursor skips the block and gives an empty grid; use closes the cursor even if
            // reading it throws.
            resolver.query(
                uri,
                projection,
                null,
                null,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider lacks a
                // column, instead of returning -1.
                val name = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val size = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val mime = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val contentUri = ContentUris.withAppendedId(uri, id)
                    val displayName = cursor.getString(name)
                    val sizeValue = cursor.getLong(size)
                    val mimeType = cursor.getString(mime)
                    images.add(
                        Media(
                            uri = contentUri,
                            name = displayName,
                            size = sizeValue,
                            mimeType = mimeType
                        )
                    )
                }
            }
            return@withContext images
        }

    /**
     * Declared inner so that its click handler can reach callbackListener, dismissEventSent and
     * dismiss of the enclosing sheet.
     */
    inner class ImageAdapter(items: List<Media>) : BaseAdapter() {
        var images: List<Media> = items

        override fun getItem(position: Int): Any {
            return images.get(position)
        }

        override fun getItemId(position: Int): Long {
            // The position doubles as the id, so ids stay stable only while the list is unchanged.
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
            val context = viewGroup.context
            // A recycled cell is reused as it is and only a missing one is inflated; either way,
            // the image and click handler are set again below.
            val view = convertView
                ?: LayoutInflater.from(context).inflate(R.layout.item_image_attach, viewGroup, false)
            val imageView = view.findViewById<ImageView>(R.id.imageView)!!
            // Glide loads the content URI asynchronously and binds the decoded image to this
            // cell's ImageView.
            Glide.with(imageView.context)
                .load(images.get(position).uri)
                .into(imageView)
            // The handler captures this position, so a recycled cell gets a new handler for its
            // new position each time it is bound.
            view.setOnClickListener {
                // With no listener, as in a re-created sheet, the tap still closes the sheet.
                callbackListener?.onImageSelected(images.get(position))
                dismissEventSent = true
                dismiss()
            }
            return view
        }

        override fun getCount(): Int {
            return images.size
        }
    }

    /**
     * Same order as a cell tap: report first, then set the flag, then dismiss.
     */
    private fun onCancelClicked(view: View) {
        callbackListener?.onCancel()
        dismissEventSent = true
        dismiss()
    }

    /**
     * Confirm follows the same report, flag, dismiss order as cancel and selection.
     */
    private fun onConfirmClicked(view: View) {
        callbackListener?.onConfirm()
        dismissEventSent = true
        dismiss()
    }

    /**
     * Reached when the dialog itself is cancelled, for example by the back key. That path skips
     * the handlers above, so the cancel is reported here unless a report was already sent.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!dismissEventSent) {
            callbackListener?.onCancel()
        }
    }
}
