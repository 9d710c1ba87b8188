// Stand-in for Firebase Crashlytics' app settings that compiled-form code names `settings.AppSettings`.
package settings

open class AppSettings
