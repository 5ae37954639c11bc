/*
 * Shows a read-only preview of a creation work and can save that preview as a JPEG in the device's
 * image collection. The work arrives through the companion's pendingWork, which must be set before
 * the activity is constructed. onCreate fills the bound views from the work. A granted permission
 * result renders the panel to a bitmap and writes it through the content resolver, and a denied
 * one leads to a dialog that offers the app settings.
 */
package com.quavivo.poem.ui.create

import android.annotation.SuppressLint
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import app.player.PermissionActivity
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.WorkKind
import app.ui.binding.ItemPanelBinding
import app.handlers.ClickHandler
import app.rhyme2.DailyLimiter
import app.ui.adapters.instance
import app.rhyme2.FontProvider
import app.rhyme2.getColorById
import app.rhyme2.getDrawableById
import app.rhyme2.getStringById
import app.rhyme2.setVisibleOrGone
import app.rhyme2.showConfirmDialog
import app.rhyme2.showMessage
import java.text.SimpleDateFormat
import java.util.Locale

class WorkPreviewActivity : PermissionActivity<ItemPanelBinding>() {
    /**
     * Property initializers and init blocks run in declaration order, so the work is read here
     * before init clears pendingWork, and a null pendingWork throws at construction.
     */
    val work = pendingWork!!

    companion object {
        var pendingWork: CreationWork? = null
    }
    init {
        themeColor = R.color.previewTheme
        pendingWork = null
    }

    @SuppressLint("SimpleDateFormat")
    val dateFormat = SimpleDateFormat("yyyy.M.d", Locale.getDefault())
    
    override fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // The daily counter is incremented before the save starts, whatever the save's
            // outcome.
            DailyLimiter.increment("shiciPreviewConstraint")
            val name = binding.footerText.text.toString()
            val resolver = contentResolver
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.TITLE, name)
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                // On Android Q and later the new entry is marked pending, so other apps skip it
                // until its bytes are written.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
            }
            val view = binding.parentView
            // render the preview on a plain background, then restore the bordered one
            view.setBackgroundColor(getColorById(R.color.whiteBack))
            view.isDrawingCacheEnabled = true
            view.buildDrawingCache()
            // The bitmap is copied from the drawing cache before the background is swapped back,
            // so the capture keeps the plain color.
            val bitmap = Bitmap.createBitmap(view.drawingCache)
            view.background = getDrawableById(R.drawable.background_bordered)
            val item = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (item != null) {
                try {
                    val outputStream = resolver.openOutputStream(item)
                    // use closes the stream even if compress throws, and quality 100 is the
                    // highest JPEG setting.
                    outputStream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showMessage(this, "图片保存出现错误，请稍候重试!")
                    return
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                }
                // On Q and later this update clears the pending mark, while on older versions it
                // rewrites the same title, name and type.
                resolver.update(item, values, null, null)
                val msg = getString(R.string.photo_saved_to_album)
                showMessage(this, msg)
            } else {
                // A null insert result means no entry was created, so nothing is written.
                val msg = getString(R.string.save_photo_error)
                showMessage(this, msg)
            }
        } else {
            showPermissionRationale()
        }
    }


    override fun showPermissionRationale() {
        showConfirmDialog(this, getString(R.string.storage_permission_denied_msg),
            getStringById(R.string.go_to_settings_btn),
            getStringById(R.string.com_cancel_btn),
            getStringById(R.string.storage_permission_dialog_title),
            onConfirm = { dialog ->
                openAppSettings()
                dialog.dismiss()
            })
    }

    @SuppressLint("SetTextI18n")
    fun updateInfoLine() {
        // The hint line is the formatted update time followed directly by the text from
        // authorWithSpace.
        binding.hintText.text = dateFormat.format(work.updateTime) + work.authorWithSpace()
    }
    override fun onCreate(savedInstanceState: Bundle?)  {
        super.onCreate(savedInstanceState)
        binding.actionButton.setOnClickListener(ClickHandler(this))
        with(binding) {
            preface.typeface = FontProvider.getSimkai()
            // Ci works align their contents to the start of the text, while other kinds keep the
            // layout's alignment.
            if (work.kind == WorkKind.Ci) {
                nameText.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
            footerText.text = work.toWorkTitle()
            preface.text = work.preface
            val emptyPreface = TextUtils.isEmpty(work.preface)
            preface.setVisibleOrGone(!emptyPreface)

            notes.text = work.notes
            notes.setVisibleOrGone(!TextUtils.isEmpty(work.notes))
            // Each header reads its body's visibility, so the body must be set first, and a header
            // shows only when its text is non-empty.
            notesHeader.setVisibleOrGone(notes.visibility == View.VISIBLE)
            nameText.text = work.contents
            postWord.text = work.postface
            postWord.setVisibleOrGone(!TextUtils.isEmpty(work.postface))
            postWordHeader.setVisibleOrGone(postWord.visibility == View.VISIBLE)
            updateInfoLine()
        }
    }
}
