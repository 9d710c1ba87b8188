// Stand-in for the serial kinds that compiled-form code names `app.kinds.*`.
package app.kinds

/** Structure kinds. */
object StructureKinds {
    @JvmField
    val OBJECT: ri.b_2 = ri.b_2()
}

/** Primitive kinds. */
object PrimitiveKinds {
    @JvmField
    val STRING: ri.b_2 = ri.b_2()
}

/** The enum kind, kotlinx.serialization's SerialKind.ENUM. */
object EnumKinds {
    @JvmField
    val ENUM: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.SerialKind.ENUM
}
