// Stands in for the Android part of Compose resources (AndroidContextProvider, the content provider that
// keeps the application context once the app starts; compiled-form field d). The library's manifest
// entry is in the app's manifest.
package org.jetbrains.compose.resources

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

class AndroidContextProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        d = context
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        /** The application context once the provider has started; null before. */
        @JvmField
        var d: Context? = null
    }
}
