// Stand-in for androidx.fragment's internals (an AAR, not served) that compiled-form code names `androidx.fragment.app.*` under short names: a dialog fragment, a fragment's animation info and a special-effects controller.
package androidx.fragment.app

import android.content.DialogInterface

/** A dialog fragment: [u] its dismiss listener. */
open class d_2(@JvmField val u: DialogInterface.OnDismissListener)

/** A fragment: [n] its animation info, made on first use; [t] the "not set" sentinel of its slots. */
open class e {
    @JvmField
    var n: app.holders.SlotHolder? = null

    companion object {
        @JvmField
        val t: Any = Any()
    }
}

/** A special-effects controller; [i] runs its pending operations. */
open class k_2 {
    open fun i() {}
}
