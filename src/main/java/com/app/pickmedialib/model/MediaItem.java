/*
 * Holds one media file's path, name, dates, size text, byte size, duration text, dimensions and
 * type. It moves through a Parcel in a fixed field order, and items compare by path alone.
 */
package com.app.pickmedialib.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image, video or audio file found by MediaUtils. name is the file's full path; two items with
 * the same path are the same item, so a selection survives reloading a page.
 */
public class MediaItem implements Parcelable {
    /**
     * Fields start as empty strings, so a freshly built item can be compared and hashed.
     */
    private String name = "";
    private String fileName = "";
    private long dateModified;
    private String size = "";
    private long fileSize;
    private String duration = "";
    private int width;
    private int height;
    private long dateAdded;
    /** 1 image, 2 video, 3 audio. */
    private int mediaType = 1;

    public MediaItem() {}

    /**
     * Reads in exactly the order writeToParcel writes. Changing one side without the other shifts
     * every later value.
     */
    protected MediaItem(Parcel in) {
        // A name written as null comes back null, and equals and hashCode then throw
        // NullPointerException.
        name = in.readString();
        fileName = in.readString();
        dateModified = in.readLong();
        size = in.readString();
        fileSize = in.readLong();
        duration = in.readString();
        width = in.readInt();
        height = in.readInt();
        dateAdded = in.readLong();
        mediaType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(fileName);
        dest.writeLong(dateModified);
        dest.writeString(size);
        dest.writeLong(fileSize);
        dest.writeString(duration);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(dateAdded);
        dest.writeInt(mediaType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild items from a Parcel.
     */
    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            // The returned array holds only nulls until the caller fills it.
            return new MediaItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Only the path counts, so two items with the same path but different type, size or dates
        // are equal.
        return o instanceof MediaItem && name.equals(((MediaItem) o).name);
    }

    @Override
    public int hashCode() {
        // Hashing only the path keeps hashCode consistent with equals, so sets and maps find a
        // reloaded item with the same path.
        return name.hashCode();
    }

    public String getName() { return name; }
    /**
     * Renaming an item already held in a hash-based set changes its hash, so the set can no longer
     * find it.
     */
    public void setName(String name) { this.name = name; }
    /** The full path, shown as the title in the one-column list. */
    public String getPath() { return name; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public long getDateModified() { return dateModified; }
    public void setDateModified(long dateModified) { this.dateModified = dateModified; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    /** The formatted duration shown on video and audio cells. */
    public String getDisplayDuration() { return duration; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public long getDateAdded() { return dateAdded; }
    public void setDateAdded(long dateAdded) { this.dateAdded = dateAdded; }
    public int getMediaType() { return mediaType; }
    public void setMediaType(int mediaType) { this.mediaType = mediaType; }
}
