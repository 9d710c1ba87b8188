// Stand-in for the Compose UI graphics internals that compiled-form code names `graphics.*` (a component-callbacks owner).
package graphics

import android.content.ComponentCallbacks

/** Owns [componentCallbacks] and remembers whether they are registered. */
open class ComponentCallbacksOwner(@JvmField val componentCallbacks: ComponentCallbacks) {
    @JvmField
    var callbacksRegistered = false
}
