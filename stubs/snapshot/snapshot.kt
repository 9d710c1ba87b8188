// Stand-in for the Compose snapshot helper that compiled-form code names `snapshot.Records` (current record of a state).
package snapshot

object Records {
    @JvmStatic
    fun readCurrent(record: Any?, state: Any?): Any? = record
}
