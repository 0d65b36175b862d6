/*
 * Lets the user pick images from the device and returns them to the caller. onCreate merges the
 * caller's extras into the options, picks a list adapter by column count, and asks for the
 * read-images permission. Only when that permission is granted does loadPage(0) run; after that,
 * the adapter's load-more hook asks for each following page. pageIndex records the last page that
 * arrived, so the next request is one past it. The adapter owns the selection, which confirm reads
 * and, when it is not empty, sends back as the result.
 */
package com.melrivel.pickmedialib.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.picker.adapter.DateSelectAdapter
import app.picker.adapter.MediaGridAdapter
import app.picker.adapter.PhotoActionListener
import app.picker.adapter.SelectableItemAdapter
import app.picker.config.PickerOptions
import com.app.pickmedialib.model.MediaItem
import com.bumptech.glide.Glide
import com.hkyd.dawgafawdwa.R
import com.main.core.util.permission.PermissionRequests
import com.melrivel.pickmedialib.utils.MediaUtils
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * The album picker. Reads its options ("MediaPickerOptions"), the items already picked
 * ("MediaPickerData") and the MIME types ("MediaPickerMimeType"), lists the device's images a page
 * at a time, and on confirm returns result code 4096 with the picked items under "MediaPickerData".
 */
class MediaPickerActivity : AppCompatActivity(), PhotoActionListener {
    lateinit var options: PickerOptions
    lateinit var adapter: SelectableItemAdapter
    var pageIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_picker)
        // A missing options extra falls back to a default PickerOptions. When the separate item
        // and MIME-type extras are present, they replace the matching fields on it.
        options = intent.getParcelableExtra("MediaPickerOptions") ?: PickerOptions()
        intent.getParcelableArrayListExtra<MediaItem>("MediaPickerData")?.let { options.mediaItems = it }
        intent.getStringArrayListExtra("MediaPickerMimeType")?.let { options.mimeTypes = it }

        val topbar = findViewById<QMUITopBarLayout>(R.id.topbar)!!
        topbar.setTitle("选择图片")
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_left_btn).setOnClickListener { finish() }
        topbar.addRightTextButton("确定", R.id.topbar_right_btn).setOnClickListener { confirm() }

        // One column lists items with their date and size; more columns show a thumbnail grid.
        val columns = maxOf(1, options.gridCount)
        // Whichever adapter is built, the rest of the activity uses it only through
        // SelectableItemAdapter: paging, selection and the load-more module.
        adapter = if (columns == 1) DateSelectAdapter(options, this) else MediaGridAdapter(options, this)
        val rv = findViewById<RecyclerView>(R.id.rv)!!
        rv.layoutManager = GridLayoutManager(this, columns)
        rv.adapter = adapter
        // Asks for the page after the last one loaded. pageIndex only moves when a page arrives,
        // inside loadPage's callback.
        adapter.loadMoreModule.setOnLoadMoreListener { loadPage(pageIndex + 1) }

        // From API 33, images are read under READ_MEDIA_IMAGES; older versions need
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        PermissionRequests.requestPermissions(this, "需要相册权限，用于选择图片", object : PermissionRequests.PermissionCallback {
            override fun onGranted() = loadPage(0)
            override fun onDenied() {
                Toast.makeText(this@MediaPickerActivity, "未获得相册权限", Toast.LENGTH_SHORT).show()
                // A denial closes the picker without calling setResult.
                finish()
            }
        }, permission)
    }

    /** Loads one page; an empty page ends the list. */
    fun loadPage(page: Int) {
        // The MIME types are copied into a new list for the call. Page 0 replaces the list and
        // later pages append to it. For example, after pages 0 and 1 have arrived, the next
        // load-more asks for page 2; if that page comes back empty, loadMoreEnd stops further
        // requests.
        MediaUtils.loadImage(this, mimeType = ArrayList(options.mimeTypes), pageIndex = page) { items ->
            pageIndex = page
            if (page == 0) adapter.setList(items) else adapter.addData(items)
            if (items.isEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }
    }

    fun confirm() {
        // Confirming with nothing selected only shows a toast and leaves the picker open.
        if (adapter.selectedItems.isEmpty()) {
            Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show()
            return
        }
        setResult(4096, Intent().putParcelableArrayListExtra("MediaPickerData", adapter.getSelectedList()))
        finish()
    }

    /**
     * Shows the item in a dialog on its own; tapping the image dismisses the dialog.
     */
    override fun onItemPreview(view: View, item: MediaItem) {
        val image = ImageView(this)
        Glide.with(this).load(item.name).into(image)
        Dialog(this).apply {
            setContentView(image)
            image.setOnClickListener { dismiss() }
        }.show()
    }

    override fun onLimitReached() {
        Toast.makeText(this, "最多只能选择${options.maxCount}张", Toast.LENGTH_SHORT).show()
    }
}
