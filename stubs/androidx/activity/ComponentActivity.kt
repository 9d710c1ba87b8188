// Stand-in for androidx.activity's ComponentActivity (an AAR, not served as a jar): a plain Activity.
package androidx.activity

open class ComponentActivity : android.app.Activity()
