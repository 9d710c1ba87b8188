/*
 * An identifier for a Kotlin class that computes the class name once through SessionMapper at
 * construction. Equality, hashing and toString all use that name, so two classes mapped to the
 * same name give equal identifiers.
 */
package app.identifier

import kotlin.reflect.KClass
import reflection.SessionMapper

class TypeIdentifier(type: KClass<*>) : Identifier {

    private val typeName: String = SessionMapper.toName(type)

    override val value: String
        get() = typeName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || TypeIdentifier::class.java != other.javaClass) return false
        if (this.typeName != (other as TypeIdentifier).typeName) return false
        return true
    }

    override fun hashCode(): Int {
        return typeName.hashCode()
    }

    override fun toString(): String {
        return typeName
    }
}
