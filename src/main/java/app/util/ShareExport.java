/*
 * Builds plain-text colour and purchase lists from BeadColorCount lists and can draw such text
 * onto a white bitmap. It sends text or PNG images to the system share chooser.
 * saveBitmapToGallery writes a PNG through MediaStore on API 29 and above, or into App's image
 * directory below that, and returns a URI string that shareImage accepts. shareImage turns file
 * URIs into FileProvider content URIs. Share failures are printed and swallowed, and save failures
 * return null.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.BeadColorCount;

public class ShareExport {

    /**
     * Writes a header, a size line with the given total, the brand, a separator and one "code name
     * ×count" line per colour in list order. total is passed in, not computed from colors.
     */
    public static String buildColorListText(
            String name, int w, int h, String brand, List<BeadColorCount> colors, int total) {
        StringBuilder sb = new StringBuilder();
        sb.append("【豆画】").append(name).append(" 色号清单\n");
        sb.append("尺寸：").append(w).append("×").append(h).append("（共").append(total).append("颗）\n");
        sb.append("品牌：").append(brand).append("\n");
        sb.append("--------------------\n");
        for (BeadColorCount c : colors) {
            sb.append(c.bead.code).append(" ").append(c.bead.name).append(" ×").append(c.count).append("\n");
        }
        return sb.toString();
    }

    public static String buildPurchaseListText(
            String name, int w, int h, String brand, List<BeadColorCount> colors, int total) {
        StringBuilder sb = new StringBuilder();
        sb.append("【豆画】").append(name).append(" 采购清单\n");
        sb.append("尺寸：").append(w).append("×").append(h).append("（共").append(total).append("颗，含10%余量）\n");
        sb.append("品牌：").append(brand).append("\n");
        sb.append("--------------------\n");
        for (BeadColorCount c : colors) {
            // A 10% margin rounded up per colour, in whole numbers so 10 gives exactly 11. For
            // example, 25 gives 27.5, which becomes 28.
            int buy = (c.count * 11 + 9) / 10;
            sb.append(c.bead.code).append(" ").append(c.bead.name).append(" ×").append(buy).append("\n");
        }
        return sb.toString();
    }

    /**
     * Any exception from startActivity is printed and dropped, so the caller gets no sign of
     * failure.
     */
    public static void shareText(Context ctx, String text, String title) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, text);
            ctx.startActivity(Intent.createChooser(i, title));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The canvas is a fixed 750 wide, and its height grows by 52 per line. For example, 5 lines
     * give 80 + 80 + 260 = 420.
     */
    public static android.graphics.Bitmap renderTextImage(String title, String text) {
        int w = 750, pad = 40;
        android.graphics.Paint tp = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        tp.setColor(0xFF2D3436);
        tp.setTextSize(48);
        tp.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        android.graphics.Paint bp = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        bp.setColor(0xFF2D3436);
        bp.setTextSize(36);
        String[] lines = text.split("\n");
        int h = pad * 2 + 80 + lines.length * 52;
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas c = new android.graphics.Canvas(bm);
        c.drawColor(0xFFFFFFFF);
        // The title baseline is at 96, and body lines start 24 below it at 120.
        int y = pad + 56;
        c.drawText(title, pad, y, tp);
        y += 24;
        float maxW = w - pad * 2;
        for (String line : lines) {
            String ln = line;
            // Each pass cuts two characters and appends one ellipsis, so the line shrinks by one
            // until it fits or is a single character. For example, "abcdef" becomes "abcd…" and
            // then "abc…".
            while (bp.measureText(ln) > maxW && ln.length() > 1) {
                ln = ln.substring(0, ln.length() - 2) + "…";
            }
            c.drawText(ln, pad, y, bp);
            y += 52;
        }
        return bm;
    }

    public static void shareImage(Context ctx, String uri, String title) {
        try {
            Uri u = Uri.parse(uri);
            // A file URI is converted through the "<package>.fileprovider" authority, so the
            // receiver gets a content URI. Content URIs such as those from MediaStore pass through
            // unchanged.
            if ("file".equals(u.getScheme())) {
                java.io.File f = new java.io.File(u.getPath());
                u = androidx.core.content.FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", f);
            }
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("image/png");
            i.putExtra(Intent.EXTRA_STREAM, u);
            // The read grant lets the chosen app open the content URI that was put in
            // EXTRA_STREAM.
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ctx.startActivity(Intent.createChooser(i, title));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String saveBitmapToGallery(android.graphics.Bitmap bitmap, String prefix) {
        try {
            // The name is the prefix, an underscore, the current time in milliseconds and ".png";
            // for example, "bead_1700000000000.png".
            String fileName = prefix + "_" + System.currentTimeMillis() + ".png";
            // From API 29 the image is inserted through MediaStore into Pictures/豆画 using
            // RELATIVE_PATH, so no direct file path is used.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                values.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/豆画");
                Uri uri =
                        App.getInstance()
                                .getContentResolver()
                                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // A null insert result means MediaStore created no entry, so null is returned.
                if (uri == null) return null;
                try (OutputStream os = App.getInstance().getContentResolver().openOutputStream(uri)) {
                    // PNG is lossless, so the quality value 100 has no effect here.
                    bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, os);
                } catch (Exception e) {
                    // A failed write leaves no empty entry behind.
                    App.getInstance().getContentResolver().delete(uri, null, null);
                    throw e;
                }
                return uri.toString();
            } else {
                File dir = new File(App.getInstance().getImageDir());
                if (!dir.exists()) dir.mkdirs();
                File file = new File(dir, fileName);
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fos);
                }
                MediaScannerConnection.scanFile(
                        App.getInstance(),
                        new String[] {file.getAbsolutePath()},
                        new String[] {"image/png"},
                        null);
                return Uri.fromFile(file).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
