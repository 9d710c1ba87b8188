// Stand-in for androidx.activity's ComponentActivity (an AAR, not served as a jar): an Activity that
// owns the view models of the content it sets.
package androidx.activity

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class ComponentActivity : android.app.Activity(), ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()

    override fun onDestroy() {
        // This clears the store on every destroy, whereas androidx keeps it across configuration
        // changes.
        viewModelStore.clear()
        super.onDestroy()
    }
}
