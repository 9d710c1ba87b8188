// Stand-in for Play services' app set id store that compiled-form code names `app.appset.AppSetIdStore`.
package app.appset

import android.content.Context
import android.content.SharedPreferences

/** The app set id of [context]'s app, kept in the "app_set_id_storage" preferences. */
class AppSetIdStore(@JvmField val context: Any?) {
    companion object {
        @JvmStatic
        fun getPrefs(context: Context): SharedPreferences = context.getSharedPreferences("app_set_id_storage", 0)
    }
}
