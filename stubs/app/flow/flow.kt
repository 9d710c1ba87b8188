// Stands in for Ktor's kotlinx-serialization converter internals and a flow reader that app.flow's continuations resume.
package app.flow

import kotlin.coroutines.Continuation

/** Ktor's serialization converter: its suspending steps are resumed through the app.flow continuations. */
open class SerializationConverter {
    open fun b(a: Any?, b: Any?, c: Any?, continuation: Continuation<Any?>): Any? = null

    companion object {
        @JvmStatic
        fun deserializeContent(owner: SerializationConverter, charset: Any?, typeInfo: Any?, content: Any?, step: Any?, continuation: Continuation<Any?>): Any? = null
    }
}

/** A reader whose suspending read step d is resumed through StreamContinuation. */
open class NavConfig {
    open fun d(value: Any?, continuation: Continuation<Any?>): Any? = null
}

/** A decoding step kept across suspension. */
open class DecodeStep

/** A block handed to a merged helper's constructor. */
open class Block
