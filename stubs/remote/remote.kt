// Stand-in for remote-binder internals that compiled-form code names `remote.*`.
package remote

/** Text fetched over a binder; the fetch may fail with RemoteException. */
interface RemoteTextSource {
    @Throws(android.os.RemoteException::class)
    fun fetchText(): String?
}
