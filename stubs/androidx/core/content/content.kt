// Stand-in for androidx.core's FileProvider (androidx.core is served only as an AAR): content URIs for app files.
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import java.io.File

open class FileProvider : ContentProvider() {
    override fun onCreate(): Boolean = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    /**
     * The path segment is the parent folder's name, not a configured path name, and nothing
     * throws, unlike the real FileProvider.
     */
    companion object {
        /** content://authority/<folder>/<name>, the folder being the file's parent directory. */
        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri =
            Uri.Builder().scheme("content").authority(authority)
                .appendPath(file.parentFile?.name ?: "files").appendPath(file.name).build()
    }
}
