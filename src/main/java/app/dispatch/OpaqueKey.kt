/*
 * Wraps one string; equality and hashing follow that string alone.
 */
package app.dispatch

data class OpaqueKey(val key:String)
