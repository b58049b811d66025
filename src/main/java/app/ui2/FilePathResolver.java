/*
 * Turns a content or file Uri into a file-system path string. Document Uris from the external
 * storage, downloads and media providers are rewritten first. External storage yields a path
 * directly, while the other two become a content Uri, with an _id selection for media. Content
 * Uris are then resolved by querying the data column and file Uris by their path. Any other
 * scheme, or any failed query, gives null.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.net.URISyntaxException;

public class FilePathResolver {

    @SuppressLint("NewApi")
    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        String selection = null;
        String[] selectionArgs = null;
        Uri tempUri = uri;
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // An id like "primary:Pictures/a.jpg" becomes the external storage directory plus
                // "/Pictures/a.jpg". The volume name before the colon is ignored, and an id
                // without a colon makes split[1] throw outside the try.
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The id must parse as a long, since Long.valueOf throws NumberFormatException
                // otherwise; this happens outside the try below.
                tempUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // For example, "image:42" selects the images collection with _id 42. An unknown
                // type keeps the document Uri but still adds the _id selection.
                final String type = split[0];
                if ("image".equals(type)) {
                    tempUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    tempUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    tempUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs= new String[] {
                        split[1]
                };
            }
        }
        if ("content".equalsIgnoreCase(tempUri.getScheme())) {
            String[] projection = {
                    MediaStore.Images.Media.DATA
            };
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(tempUri, projection, selection, selectionArgs, null);
                // getColumnIndexOrThrow fails if the column is absent, and a null cursor also
                // fails here. Both land in the catch, and the method returns null.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // Only the first matching row is read.
                if(cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
                // Eat it
            } finally {
                // Runs on every path, including the early return from inside the try.
                if (cursor != null) cursor.close();
            }
        } else if ("file".equalsIgnoreCase(tempUri.getScheme())) {
            return tempUri.getPath();
        }
        return null;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

}
