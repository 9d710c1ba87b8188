// Stand-in for the merged recompose lambda that compiled-form code names `com.selvoto.mobile.presentation.screen.onboarding.n_2`.
package com.selvoto.mobile.presentation.screen.onboarding

/** A merged recompose lambda; [kind] picks the body. */
class n_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val changed: Int, @JvmField val kind: Int)
