// Stands in for library base classes that compiled-form code names in the invented package common.
package common

import org.w3c.dom.Element

/** Wraps a DOM element. */
open class ElementBase(@JvmField val domElement: Element)
