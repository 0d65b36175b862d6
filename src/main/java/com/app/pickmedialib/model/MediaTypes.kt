package com.app.pickmedialib.model

/** MIME types the media queries filter by; each call gives a fresh list that callers may change. */
object MediaTypes {
    @JvmStatic
    val imageMimeTypes: ArrayList<String>
        get() = arrayListOf("image/jpeg", "image/png", "image/webp", "image/gif", "image/bmp")

    @JvmStatic
    val videoMimeTypes: ArrayList<String>
        get() = arrayListOf("video/mp4", "video/3gpp", "video/webm", "video/x-matroska")

    @JvmStatic
    fun audioMimeTypes(): ArrayList<String> = arrayListOf("audio/mpeg", "audio/mp4", "audio/aac", "audio/ogg", "audio/wav")
}
