// Stand-in for Firebase sessions internals that compiled-form code names `com.google.firebase.sessions.*`.
package com.google.firebase.sessions

/** Session data. */
open class a1_2

/** Session details wrapping [a]. */
class z0_2(@JvmField val a: a1_2)
