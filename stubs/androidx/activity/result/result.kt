// Stand-in for androidx.activity's result launcher (an AAR, not served as a jar): launches a request.
package androidx.activity.result

/**
 * Has only launch; the real launcher also has unregister and getContract.
 */
fun interface ActivityResultLauncher<I> {
    fun launch(input: I)
}
