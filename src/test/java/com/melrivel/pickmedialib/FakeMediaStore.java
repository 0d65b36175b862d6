/*
 * Stands in for the system media provider under MediaStore.AUTHORITY, so picker code reads real
 * PNG files from the app's files directory. A test calls register, which empties the shared static
 * list, and then addImage for each file it wants listed. query walks that same list and decodes
 * only each file's bounds to report its width and height.
 */
package com.melrivel.pickmedialib;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** A media provider for the tests: lists the image files added to it, newest first, a page at a time. */
public class FakeMediaStore extends ContentProvider {
    /**
     * One list is shared by every instance and every test in the JVM, so register must run before
     * each test or an earlier test's images stay listed.
     */
    public static final List<File> images = new ArrayList<>();

    public static void register() {
        images.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Writes a PNG of the given size and colour into the app's files and lists it. */
    public static File addImage(String name, int width, int height, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Every third column gets one pixel at row x % height, so the file is not a single flat
        // colour; for 60x40, x=42 lands at row 2 with red value 42.
        for (int x = 0; x < width; x += 3) bitmap.setPixel(x, x % height, Color.rgb(x % 256, 90, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Inserting at index 0 keeps the newest file first, and query returns rows in this order.
        images.add(0, file);
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // Without a limit, the whole list is one page. With five images, offset 2 and limit 2 give
        // rows 2 and 3. Offset 4 and limit 2 stop at min(5, 6) = 5 and give one row. An offset at
        // or past the end gives an empty cursor.
        int limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT, images.size());
        int offset = args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0);
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = offset; i < Math.min(images.size(), offset + limit); i++) {
            File f = images.get(i);
            android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeFile(f.getPath(), o);
            // The four values fill the projection's columns in order (path, size, width, height),
            // so the caller's projection must have exactly four columns. Any file under 2048 bytes
            // is reported as 2048.
            cursor.addRow(new Object[]{f.getPath(), Math.max(f.length(), 2048), o.outWidth, o.outHeight});
        }
        return cursor;
    }

    @Override public boolean onCreate() { return true; }
    /**
     * The legacy overload is answered with an empty Bundle, so it returns every image in one page.
     */
    @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return query(uri, p, new Bundle(), null); }
    @Override public String getType(Uri uri) { return "image/png"; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
