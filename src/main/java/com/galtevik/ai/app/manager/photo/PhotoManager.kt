/*
 * Both lists come from one private query sorted by DATE_ADDED descending. Folder grouping relies
 * on that order, because the first row seen for a directory becomes its firstPic. A null cursor
 * yields an empty list, and the shared instance keeps nothing between calls.
 */
package com.galtevik.ai.app.manager.photo

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import java.io.File

/**
 * Reads the device's pictures from MediaStore, newest first: the folders holding them and the
 * pictures of one folder.
 */
class PhotoManager private constructor() {

    companion object {
        private val instance = PhotoManager()

        fun getInstance() = instance
    }

    /**
     * One ImageFolder per directory that holds pictures; its firstPic is its newest picture. Empty
     * when MediaStore has none.
     */
    fun getPicturePaths(context: Context): ArrayList<ImageFolder> {
        // Insertion order puts the folder holding the most recently added picture first in the
        // result.
        val folders = LinkedHashMap<String, ImageFolder>()
        query(context, null, null)?.use { cursor ->
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val bucketColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                // Rows with no DATA path, or whose path has no parent, are skipped and not
                // counted.
                val picture = File(cursor.getString(dataColumn) ?: continue)
                val path = picture.parent ?: continue
                // getOrPut builds a folder only for its first row, so later, older pictures never
                // replace firstPic, while addPics runs for every row including that first one.
                // Example: rows /a/x.jpg, /b/y.jpg, /a/z.jpg give folders /a then /b, and /a keeps
                // firstPic /a/x.jpg.
                folders.getOrPut(path) {
                    // When MediaStore gives no bucket name, the directory's last path segment is
                    // used instead.
                    ImageFolder(path, cursor.getString(bucketColumn) ?: File(path).name).apply {
                        firstPic = picture.path
                    }
                }.addPics()
            }
        }
        return ArrayList(folders.values)
    }

    /**
     * The pictures directly inside the directory path (not those of its sub-directories).
     */
    fun getAllImagesByFolder(context: Context, path: String): ArrayList<Photo> {
        val photos = ArrayList<Photo>()
        // LIKE with path/% also matches files in deeper directories, so the check below drops
        // them. Example: for /a, both /a/x.jpg and /a/b/y.jpg match, and the second is skipped
        // because its parent is /a/b.
        query(context, "${MediaStore.Images.Media.DATA} LIKE ?", arrayOf("$path/%"))?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                val picturePath = cursor.getString(dataColumn) ?: continue
                if (File(picturePath).parent != path) continue
                photos.add(Photo().apply {
                    pictureName = cursor.getString(nameColumn)
                    this.picturePath = picturePath
                    pictureSize = cursor.getLong(sizeColumn)
                    // The Uri comes from the row's _ID under the external images collection, not
                    // from the DATA path.
                    imageUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn)
                    )
                })
            }
        }
        return photos
    }

    /**
     * Projects only the columns the two readers use. The resolver may return null, and both
     * callers treat that as no rows.
     */
    private fun query(context: Context, selection: String?, selectionArgs: Array<String>?): Cursor? =
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            ),
            selection,
            selectionArgs,
            "${MediaStore.Images.Media.DATE_ADDED} DESC",
        )
}
