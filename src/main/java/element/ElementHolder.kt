/*
 * Wraps a DOM Element, passing it to ElementBase and exposing it.
 */
package element

import common.ElementBase
import org.w3c.dom.Element

class ElementHolder(val element: Element) : ElementBase(element)
