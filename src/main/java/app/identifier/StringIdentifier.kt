/*
 * An identifier backed by a plain string; two instances are equal exactly when their strings
 * match, and toString returns the bare string.
 */
package app.identifier

class StringIdentifier(override val value: String) : Identifier {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringIdentifier) return false
        if (this.value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
