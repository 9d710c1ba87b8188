// Stand-in for the Crashlytics app settings that compiled-form code names `pc.a_2`.
package pc

open class a_2
