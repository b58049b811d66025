/*
 * Static helpers with no shared state, each used on its own. They convert an EXIF orientation into
 * degrees, read pixel dimensions through the activity's content resolver without allocating
 * pixels, and compress a bitmap to JPEG in memory.
 */
package app.ui2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image helpers for the profile picture: EXIF rotation, size without decoding, JPEG bytes.
 */
public class ImageUtils {

    /**
     * Degrees to rotate for an EXIF orientation value; 0 for upright and for any mirrored value.
     */
    public static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        // ORIENTATION_NORMAL, ORIENTATION_UNDEFINED and the flip values all fall through to here.
        return 0;
    }

    /**
     * Returns {width, height} of the image behind a content:// or file:// uri, reading only its
     * bounds. An image that cannot be opened gives {0, 0}.
     */
    public static int[] getImageSize(Uri uri, Activity activity) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream fills outWidth and outHeight and returns no
        // bitmap.
        options.inJustDecodeBounds = true;
        try (InputStream inputStream = activity.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(inputStream, null, options);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * JPEG bytes of the bitmap, as posted for the avatar upload.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality 100 is JPEG's highest, and JPEG stores no alpha, so any transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        byte[] bytes = outputStream.toByteArray();
        // Closing a ByteArrayOutputStream has no effect, because toByteArray has already returned
        // a copy.
        outputStream.close();
        return bytes;
    }
}
