/*
 * Holds one snapshot record of a derived state: cached result f, dependency map e, dependency hash
 * g, and in c and d the snapshot identity at which it was last confirmed. c reuses the cache when
 * that identity matches the snapshot and otherwise rehashes through d. Reads and writes of c, d
 * and e happen under the lock m1.l_2.c.
 */
package a1

class o0_2(snapshotId: Long) : m1.w_2(snapshotId) {
    @JvmField
    var c: Long = 0L

    @JvmField
    var d: Int = 0

    @JvmField
    var g: Int = 0

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var e: o.z_2<Any> = o.i0_2.a as o.z_2<Any>

    /**
     * Starts at the shared sentinel h, which c treats as having no result, so a fresh record is
     * never valid.
     */
    @JvmField
    var f: Any? = h

    /**
     * Copies result, dependencies and hash but not c and d, so the copy keeps 0 and is revalidated
     * on its next check.
     */
    override fun a(value: m1.w_2) {
        val derivedValue = value as o0_2
        e = derivedValue.e
        f = derivedValue.f
        g = derivedValue.g
    }

    override fun b(snapshotId: Long): m1.w_2 {
        return o0_2(snapshotId)
    }

    /**
     * Checks whether the cached result is still usable in [snapshot], recomputing the
     * dependency hash only when the snapshot changed since the last check.
     */
    fun c(derivedState: p0_2<*>, snapshot: m1.f_2): Boolean {
        val isValid: Boolean
        val needsCalculation: Boolean
        val lock = m1.l_2.c
        synchronized(lock) {
            needsCalculation = c != snapshot.g() || d != snapshot.h()
        }

        // Invalid when no result is cached, or when the snapshot changed and the recomputed hash
        // differs from g; an unchanged snapshot skips hashing.
        isValid =
            !(f === h || (needsCalculation && g != d(derivedState, snapshot)))

        // The identity is recorded only after a successful check, so an invalid record keeps
        // forcing recalculation.
        if (isValid && needsCalculation) {
            synchronized(lock) {
                c = snapshot.g()
                d = snapshot.h()
            }
        }
        return isValid
    }

    /**
     * Hashes the current records of the direct dependencies in [snapshot].
     */
    fun d(derivedState: p0_2<*>, snapshot: m1.f_2): Int {
        val value =
            synchronized(m1.l_2.c) { e }
        var hash = 7
        if (value.e != 0) {
            // Each observer gets b() before dependencies are read and a() in finally, keeping the
            // calls paired even if a read throws.
            val observers = m_2.o()
            val objs = observers.d
            val size = observers.i
            for (i in 0..<size) {
                (objs[i] as w_2).b()
            }
            try {
                val objects = value.b
                val hashes = value.c
                val states = value.a
                val length = states.size - 2
                // Each long in states holds one control byte per slot; the word is tested as a
                // whole first, then byte by byte, where a byte below 128 marks a slot to visit.
                if (length >= 0) {
                    var i = 0
                    while (true) {
                        var slot = states[i]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for every word but the last, where i equals length and it
                            // gives 7; the loop stops after that word.
                            val m = 8 - (i - length).inv().ushr(31)
                            var j = 0
                            while (j < m) {
                                val byteMask = 0xffL
                                if ((slot and byteMask) < 128L) {
                                    // Word 2, byte 3 gives slot 19.
                                    val l = (i shl 3) + j
                                    val state = objects[l] as m1.u_2
                                    val stateHash = hashes[l]
                                    if (stateHash == 1) {
                                        // A derived dependency is brought up to date through its
                                        // own g before hashing, while a plain state only has its
                                        // current record read.
                                        val stateRecord: m1.w_2 = if (state is p0_2<*>) {
                                            @Suppress("UNCHECKED_CAST")
                                            val derived = state as p0_2<Any?>
                                            val record = m1.l_2.i(derived.m, snapshot) as o0_2
                                            val calculation = derived.e
                                            derived.g(
                                                record,
                                                snapshot,
                                                false,
                                                calculation,
                                            )
                                        } else {
                                            m1.l_2.i(
                                                state.c(),
                                                snapshot,
                                            )
                                        }
                                        // A replaced record or a changed a field alters the
                                        // result; with e at zero or no entry equal to 1 the hash
                                        // stays 7.
                                        hash = hash * 31 + System.identityHashCode(stateRecord)
                                        hash = hash * 31 + stateRecord.a.hashCode()
                                    }
                                }
                                slot = slot shr 8
                                j++
                            }
                            if (m != 8) break
                        }
                        if (i == length) break
                        i += 1
                    }
                }
            } finally {
                val doneObjs = observers.d
                val doneSize = observers.i
                for (i in 0..<doneSize) {
                    (doneObjs[i] as w_2).a()
                }
            }
        }
        return hash
    }

    companion object {
        @JvmField
        val h = Any()
    }
}
