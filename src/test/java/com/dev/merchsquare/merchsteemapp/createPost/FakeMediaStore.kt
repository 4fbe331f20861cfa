/*
 * Stands in for MediaStore in Robolectric tests. install registers this provider under the media
 * authority, and it must run before a picker queries. addImage and addVideo each write a real file
 * and insert a row pointing at it, which the gallery pickers then read back through the content
 * resolver. Rows are kept per URI path, so images and videos land in separate tables, and queries
 * return every row of a table in insertion order.
 */
package com.dev.merchsquare.merchsteemapp.createPost

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import java.io.File
import java.io.FileOutputStream

/**
 * Test helper: a small in-memory MediaStore under the "media" authority, so the gallery pickers
 * read what a test put there. Rows keep the columns they were inserted with; "_id" is assigned.
 */
class FakeMediaStore : ContentProvider() {

    /**
     * The key is the URI path, so each content URI has its own list of rows.
     */
    private val rows = HashMap<String, ArrayList<ContentValues>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val table = rows.getOrPut(uri.path!!) { ArrayList() }
        // Copies the values, so a caller that reuses its ContentValues does not change the stored
        // row.
        val row = ContentValues(values)
        // Ids run from 1 in insertion order within each table; for example, the third image gets
        // _id 3. Nothing is ever removed, so ids never repeat.
        val id = (table.size + 1).toLong()
        row.put(MediaStore.MediaColumns._ID, id)
        table.add(row)
        return ContentUris.withAppendedId(uri, id)
    }

    /**
     * Selection, its arguments and the sort order are ignored.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val table = rows[uri.path!!] ?: ArrayList()
        // The columns are the projection if one is given, else the keys of the first row, else
        // just _id for an empty table. A row that lacks a column reads as null there.
        val columns = projection ?: table.firstOrNull()?.keySet()?.toTypedArray() ?: arrayOf(MediaStore.MediaColumns._ID)
        val cursor = MatrixCursor(columns)
        for (row in table) cursor.addRow(columns.map { row.get(it) })
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    /**
     * Delete and update change nothing and report zero rows.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        fun install() {
            Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        }

        /** Writes a small JPEG into dir/name and registers it as an image. */
        fun addImage(dir: File, name: String): File {
            // Creates any missing folders, so the file can be written under a nested dir such as
            // DCIM/Camera.
            dir.mkdirs()
            val file = File(dir, name)
            FileOutputStream(file).use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            // DATE_ADDED is in seconds since the epoch, stored as a string like the other values.
            values.put(MediaStore.Images.Media.DATE_ADDED, (System.currentTimeMillis() / 1000).toString())
            values.put(MediaStore.Images.Media.TITLE, name)
            RuntimeEnvironment.getApplication().contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            return file
        }

        /** Writes a file of the given size into dir/name and registers it as a video. */
        fun addVideo(dir: File, name: String, bytes: Long, durationMs: Long): File {
            dir.mkdirs()
            val file = File(dir, name)
            // Sets the file to the requested length without writing any media data; for example,
            // bytes = 1024 gives a 1 KB file.
            java.io.RandomAccessFile(file, "rw").use { it.setLength(bytes) }
            val values = ContentValues()
            values.put(MediaStore.Video.Media.DATA, file.absolutePath)
            values.put(MediaStore.Video.Media.DATE_ADDED, (System.currentTimeMillis() / 1000).toString())
            values.put(MediaStore.Video.Media.TITLE, name)
            // The duration is stored in milliseconds, as a string.
            values.put(MediaStore.Video.Media.DURATION, durationMs.toString())
            RuntimeEnvironment.getApplication().contentResolver
                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            return file
        }
    }
}
