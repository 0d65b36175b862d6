/*
 * Loads one page of images, videos or audio from MediaStore on a background thread, drops rows
 * that fail file, size, duration or dimension checks, and posts the remaining MediaItem list to
 * the main thread. Each loader builds the same query in one of two ways. On API 30 and later it
 * passes sort, limit, offset and an inlined SQL selection in a Bundle. On older versions it passes
 * a ?-placeholder selection and a sort string carrying LIMIT and OFFSET. Rows are read by column
 * position, so each projection's order must match the indices read in its loop. The size and
 * format helpers fill in item fields, and the two clause builders serve only the loaders.
 */
package com.melrivel.pickmedialib.utils

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import com.app.pickmedialib.model.MediaItem
import com.app.pickmedialib.model.MediaTypes
import java.io.File
import java.math.BigDecimal
import java.util.Locale
import kotlin.concurrent.thread

object MediaUtils {

    private fun log(msg: String) {
        Log.d("MediaUtils", msg)
    }

    /**
     * Returns at once and delivers results later through callback. Paging is applied by the
     * provider before the file and size filters, so a page can hold fewer than pageSize items even
     * when later pages exist. For example, pageSize 24 with pageIndex 2 asks for rows 48 to 71.
     */
    @JvmStatic
    fun loadImage(
        context: Context?,
        mimeType: ArrayList<String> = MediaTypes.imageMimeTypes,
        minSize: Int = 1024,
        maxSize: Int = -1,
        folder: String = "",
        pageSize: Int = 24,
        pageIndex: Int = 0,
        orderBy: String = MediaStore.MediaColumns.DATE_MODIFIED + " desc",
        callback: (ArrayList<MediaItem>) -> Unit,
    ) {
        // A null context returns before any thread starts, so callback is never invoked.
        if (context == null) return
        // An empty list is filled in place with the defaults, so the caller's own list object
        // gains those entries.
        if (mimeType.isEmpty()) {
            mimeType.addAll(MediaTypes.imageMimeTypes)
        }
        thread {
            val data = arrayListOf<MediaItem>()
            // The projection below fixes the cursor indices used later: 0 path, 1 byte size, 2
            // width, 3 height.
            val cursor: Cursor?
            val photoCols = arrayOf(
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT
            )
            // API 30+ takes paging through QUERY_ARG_LIMIT/OFFSET; the older branch relies on the
            // sort text being placed after ORDER BY, so appending "limit ... offset ..." to it
            // pages the SQL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Sort columns are orderBy with spaces and the words desc/asc stripped, then split
                // on commas; "date_modified desc" gives ["date_modified"] and descending order. A
                // single direction applies to every column.
                val queryArgs = Bundle().apply {
                    //排序字段
                    putStringArray(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS,
                        orderBy.replace(" ", "").replace("desc", "").replace("asc", "")
                            .split(",").toTypedArray()
                    )
                    //排序方法
                    if (orderBy.contains("desc")) {
                        putInt(
                            ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                        )
                    } else {
                        putInt(
                            ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_ASCENDING
                        )
                    }
                    //页长
                    putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize)
                    //页索引
                    putInt(ContentResolver.QUERY_ARG_OFFSET, pageSize * pageIndex)
                    //筛选类型
                    if (mimeType.isNotEmpty()) {
                        // Values are inlined in the clause because this Bundle carries no
                        // selection arguments.
                        putString(
                            ContentResolver.QUERY_ARG_SQL_SELECTION,
                            buildMimeSelectionClause(mimeType)
                        )
                    }
                }
                //Api30以上拼凑的排序,分页,筛选和Api30以下有一定区别
                cursor = context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    photoCols,
                    queryArgs,
                    null
                )
            } else {
                // The selection has one ? per type and the list itself supplies the arguments; two
                // types give "mime_type=? or mime_type=?" with two args.
                cursor = context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    photoCols,
                    if (mimeType.isEmpty()) null else buildMimePlaceholderClause(mimeType),
                    mimeType.toTypedArray(),
                    "$orderBy limit $pageSize offset ${pageSize * pageIndex}"
                )
            }
            // With no cursor the thread ends before posting, so callback is never called in this
            // case.
            if (cursor == null) {
                return@thread
            }
            cursor.apply {
                while (moveToNext()) {
                    val path = getString(0)
                    val item = File(path)
                    // Rows whose file is gone from disk are skipped, which is one reason a page
                    // can come back short.
                    if (!item.exists()) {
                        continue
                    }
                    //判断照片是否存在指定文件夹
                    if (folder.isNotEmpty() && folder != item.parent) {
                        continue
                    }
                    //文件大小
                    var fileSize = getLong(1)
                    //拦截最小的不要的尺寸
                    if (fileSize < minSize) {
                        continue
                    }
                    //拦截最大的不要的尺寸
                    if (maxSize != -1 && fileSize > maxSize) {
                        continue
                    }
                    var width: Int = getInt(2)
                    var height: Int = getInt(3)
                    // The decoded size replaces the MediaStore columns whenever they differ,
                    // because getImageSize applies EXIF rotation; a 4000x3000 row with orientation
                    // 6 becomes 3000x4000.
                    val imageSize = getImageSize(path)
                    if (width != imageSize.width || height != imageSize.height) {
                        width = imageSize.width
                        height = imageSize.height
                    }
                    //过滤掉无效的图片
                    if (width == 0 || height == 0) {
                        continue
                    }
                    // dateModified and dateAdded both come from the file's lastModified in
                    // milliseconds, not from MediaStore columns.
                    MediaItem().run {
                        name = path
                        fileName = item.name
                        dateModified = item.lastModified()
                        size = formatFileSize(fileSize)
                        this.width = width
                        this.height = height
                        dateAdded = item.lastModified()
                        data.add(this)
                    }
                }
                close()
            }
            // Posting to the main looper lets the callback update UI directly; it runs once per
            // call, with the list possibly empty.
            Handler(Looper.getMainLooper()).post {
                callback.invoke(data)
            }
        }
    }

    /**
     * Follows loadImage's flow on the video collection, with DURATION at index 4; items also carry
     * the raw byte count, a formatted duration and mediaType 2.
     */
    @JvmStatic
    fun loadVideo(
        context: Context?,
        mimeType: ArrayList<String> = MediaTypes.videoMimeTypes,
        minSize: Int = 1024,
        maxSize: Int = -1,
        folder: String = "",
        pageSize: Int = 24,
        pageIndex: Int = 0,
        orderBy: String = MediaStore.MediaColumns.DATE_MODIFIED + " desc",
        callback: (ArrayList<MediaItem>) -> Unit,
    ) {
        if (context == null) return
        if (mimeType.isEmpty()) {
            mimeType.addAll(MediaTypes.videoMimeTypes)
        }
        thread {
            val data = arrayListOf<MediaItem>()
            val cursor: Cursor?
            val photoCols = arrayOf(
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.DURATION
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Unlike loadImage, the cleaned orderBy is passed as one column without splitting
                // on commas, so "a desc, b" becomes the single entry "a,b".
                val queryArgs = Bundle().apply {
                    //排序方法
                    if (orderBy.contains("desc")) {
                        putInt(
                            ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                        )
                    } else {
                        putInt(
                            ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_ASCENDING
                        )
                    }
                    //排序字段
                    putStringArray(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS,
                        orderBy.replace(" ", "").replace("desc", "").replace("asc", "")
                            .run { arrayOf(this) }
                    )
                    //页长
                    putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize)
                    //页索引
                    putInt(ContentResolver.QUERY_ARG_OFFSET, pageSize * pageIndex)
                    //筛选类型
                    if (mimeType.isNotEmpty()) {
                        putString(
                            ContentResolver.QUERY_ARG_SQL_SELECTION,
                            buildMimeSelectionClause(mimeType)
                        )
                    }
                }
                //Api30以上拼凑的排序,分页,筛选和Api30以下有一定区别
                cursor = context.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    photoCols,
                    queryArgs,
                    null
                )
            } else {
                cursor = context.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    photoCols,
                    if (mimeType.isEmpty()) null else buildMimePlaceholderClause(mimeType),
                    mimeType.toTypedArray(),
                    "$orderBy limit $pageSize offset ${pageSize * pageIndex}"
                )
            }
            if (cursor == null) {
                return@thread
            }
            cursor.apply {
                while (moveToNext()) {
                    val path = getString(0)
                    val item = File(path)
                    if (!item.exists()) {
                        continue
                    }
                    //判断视频是否存在指定文件夹
                    if (folder.isNotEmpty() && folder != item.parent) {
                        continue
                    }
                    //文件大小
                    var fileSize = getLong(1)
                    //拦截最小的不要的尺寸
                    if (fileSize < minSize) {
                        continue
                    }
                    //拦截最大的不要的尺寸
                    if (maxSize != -1 && fileSize > maxSize) {
                        continue
                    }
                    // Duration is in milliseconds; anything up to and including 1000 ms is
                    // dropped, so a clip of exactly one second is skipped.
                    val duration: Long = getLong(4)
                    //过滤1秒以内的视频
                    if (duration <= 1000) {
                        continue
                    }
                    var width: Int = getInt(2)
                    var height: Int = getInt(3)
                    // MediaStore's width and height are kept unless either is 0; only then is the
                    // file opened with MediaMetadataRetriever.
                    if (width == 0 || height == 0) {
                        val videoSize = getVideoSize(path)
                        width = videoSize.width
                        height = videoSize.height
                    }
                    //过滤掉无效的视频
                    if (width == 0 || height == 0) {
                        continue
                    }
                    // mediaType 2 marks video here; loadAudio uses 3, and loadImage leaves it
                    // unset.
                    MediaItem().run {
                        name = path
                        fileName = item.name
                        dateModified = item.lastModified()
                        size = formatFileSize(fileSize)
                        this.fileSize = fileSize
                        this.duration = formatDuration(duration)
                        this.width = width
                        this.height = height
                        dateAdded = item.lastModified()
                        mediaType = 2
                        data.add(this)
                    }
                }
                close()
            }
            Handler(Looper.getMainLooper()).post {
                callback.invoke(data)
            }
        }
    }

    /**
     * Same flow as loadVideo on the audio collection but with no width or height; the projection
     * is path, size and duration, so duration is read from index 2.
     */
    @JvmStatic
    fun loadAudio(
        context: Context?,
        mimeType: ArrayList<String> = MediaTypes.audioMimeTypes(),
        minSize: Int = 1024,
        maxSize: Int = -1,
        folder: String = "",
        pageSize: Int = 24,
        pageIndex: Int = 0,
        orderBy: String = MediaStore.MediaColumns.DATE_MODIFIED + " desc",
        callback: (ArrayList<MediaItem>) -> Unit,
    ) {
        if (context == null) return
        if (mimeType.isEmpty()) {
            mimeType.addAll(MediaTypes.audioMimeTypes())
        }
        thread {
            val data = arrayListOf<MediaItem>()
            val cursor: Cursor?
            val photoCols = arrayOf(
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DURATION
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // As in loadVideo, the cleaned orderBy becomes a single sort column without comma
                // splitting.
                val queryArgs = Bundle().apply {
                    //排序字段
                    putStringArray(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS,
                        orderBy.replace(" ", "").replace("desc", "").replace("asc", "")
                            .run { arrayOf(this) }
                    )
                    //排序方法
                    if (orderBy.contains("desc")) {
                        putInt(
                            ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                        )
                    } else {
                        putInt(
                            ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_ASCENDING
                        )
                    }
                    //页长
                    putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize)
                    //页索引
                    putInt(ContentResolver.QUERY_ARG_OFFSET, pageSize * pageIndex)
                    //筛选类型
                    if (mimeType.isNotEmpty()) {
                        putString(
                            ContentResolver.QUERY_ARG_SQL_SELECTION,
                            buildMimeSelectionClause(mimeType)
                        )
                    }
                }
                //Api30以上拼凑的排序,分页,筛选和Api30以下有一定区别
                cursor = context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    photoCols,
                    queryArgs,
                    null
                )
            } else {
                cursor = context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    photoCols,
                    if (mimeType.isEmpty()) null else buildMimePlaceholderClause(mimeType),
                    mimeType.toTypedArray(),
                    "$orderBy limit $pageSize offset ${pageSize * pageIndex}"
                )
            }
            if (cursor == null) {
                return@thread
            }
            cursor.apply {
                while (moveToNext()) {
                    val path = getString(0)
                    val item = File(path)
                    if (!item.exists()) {
                        continue
                    }
                    //判断音频是否存在指定文件夹
                    if (folder.isNotEmpty() && folder != item.parent) {
                        continue
                    }
                    //文件大小
                    var fileSize = getLong(1)
                    //拦截最小的不要的尺寸
                    if (fileSize < minSize) {
                        continue
                    }
                    //拦截最大的不要的尺寸
                    if (maxSize != -1 && fileSize > maxSize) {
                        continue
                    }
                    // Index 2 here, not 4, because this projection has only three columns.
                    val duration: Long = getLong(2)
                    //过滤1秒以内的音频
                    if (duration <= 1000) {
                        continue
                    }
                    MediaItem().run {
                        name = path
                        fileName = item.name
                        dateModified = item.lastModified()
                        size = formatFileSize(fileSize)
                        this.fileSize = fileSize
                        this.duration = formatDuration(duration)
                        dateAdded = item.lastModified()
                        // No dimension check applies to audio, so any existing file that passes
                        // the size and duration limits is kept.
                        mediaType = 3
                        data.add(this)
                    }
                }
                close()
            }
            Handler(Looper.getMainLooper()).post {
                callback.invoke(data)
            }
        }
    }

    @JvmStatic
    fun getVideoSize(path: String): Size {
        // The retriever is released in finally, so it is freed whether setDataSource, extraction
        // or toInt throws.
        val mmr = MediaMetadataRetriever()
        var width = 0
        var height = 0
        // A file that can't be read, or a value that fails to parse, leaves its dimension at 0, so
        // the caller drops the video.
        try {
            mmr.setDataSource(path)
            val w: String? = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val h: String? = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            // A null or empty value keeps that dimension at 0 without throwing, and the caller
            // drops the video.
            if (!w.isNullOrEmpty()) {
                width = w.toInt()
            }
            if (!h.isNullOrEmpty()) {
                height = h.toInt()
            }
        } catch (e: Exception) {
            log("获取视频宽高异常")
        } finally {
            mmr.release()
        }
        return Size(width, height)
    }

    @JvmStatic
    fun getImageSize(path: String): Size {
        // With inJustDecodeBounds, decodeFile fills only outWidth and outHeight without allocating
        // pixels, and its null return is ignored.
        return try {
            val options = BitmapFactory.Options()
            //不去真的解析图片,只是获取图片尺寸
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            //部分图片是倾斜的,这种图片宽高需要对调
            val orientation =
                ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
            // EXIF orientations 6 and 8 are the 90° rotations, so the stored bounds are swapped. A
            // missing tag reads as 1 and keeps them unchanged. An unreadable file makes
            // ExifInterface throw, which returns 0x0.
            if (orientation == 6 || orientation == 8) {
                Size(options.outHeight, options.outWidth)
            } else {
                Size(options.outWidth, options.outHeight)
            }
        } catch (e: java.lang.Exception) {
            log("获取图片宽高异常")
            Size(0, 0)
        }
    }

    /**
     * Uses 1024-based units, rounded half-up to two decimals and then turned into a Double, which
     * drops trailing zeros. For example, 1536 gives "1.5KB", 1048576 gives "1.0MB" and 500 gives
     * "500B". Zero or negative sizes give "0B". The product 1024³ still fits in an Int.
     */
    @JvmStatic
    fun formatFileSize(size: Long): String {
        val devider = 1024
        return when {
            size <= 0 -> "0B"
            size < devider -> "${size}B"
            size < devider * devider -> BigDecimal((size / (devider * 1.0)))
                .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString() + "KB"
            size < devider * devider * devider -> BigDecimal((size / (devider * devider * 1.0)))
                .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString() + "MB"
            else -> BigDecimal((size / (devider * devider * devider * 1.0)))
                .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString() + "GB"
        }
    }

    /**
     * Takes milliseconds. Output is HH:MM:SS only when the duration is over one hour or needHour
     * is set, otherwise MM:SS. For example, 3725000 gives "01:02:05" and 125000 gives "02:05".
     * Exactly 3600000 is not over the threshold, so it gives "60:00". Locale.CHINA keeps the digit
     * formatting independent of the device locale.
     */
    @JvmStatic
    fun formatDuration(duration: Long, needHour: Boolean = false): String {
        return if (duration > 1000 * 60 * 60 || needHour) {
            val sec = duration / 1000
            val min = sec / 60
            val h = min / 60
            String.format(Locale.CHINA, "%02d:%02d:%02d", h, min % 60, sec % 60)
        } else {
            val sec = duration / 1000
            String.format(Locale.CHINA, "%02d:%02d", sec / 60, sec % 60)
        }
    }

    /**
     * Builds an OR of equality tests with the values inlined, for the Bundle query. ["image/jpeg",
     * "image/png"] gives mime_type='image/jpeg' or mime_type='image/png'. The separator is added
     * after every item except the last.
     */
    private fun buildMimeSelectionClause(mimeType: ArrayList<String>): String {
        val buffer = StringBuffer()
        for ((index, type) in mimeType.withIndex()) {
            // 单引号转义,避免拼接进SQL时破坏语句
            buffer.append(MediaStore.MediaColumns.MIME_TYPE).append("='").append(type.replace("'", "''")).append("'")
            if (index < mimeType.size - 1) {
                buffer.append(" or ")
            }
        }
        return buffer.toString()
    }

    /**
     * Emits n-1 "=? or" pieces in the loop plus a final "=?", giving exactly one placeholder per
     * type to line up with the selectionArgs array. The loaders pass null instead of calling this
     * when the list is empty.
     */
    private fun buildMimePlaceholderClause(mimeType: ArrayList<String>): String {
        val buffer = StringBuffer(MediaStore.MediaColumns.MIME_TYPE)
        for (index in 0 until mimeType.size - 1) {
            buffer.append("=? or ").append(MediaStore.MediaColumns.MIME_TYPE)
        }
        buffer.append("=?")
        return buffer.toString()
    }
}
