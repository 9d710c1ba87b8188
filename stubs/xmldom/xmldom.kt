// Stand-in for the XML element wrapper that compiled-form code names `xmldom.XmlElement`.
package xmldom

/** Wraps one DOM [element]. */
class XmlElement(@JvmField val element: org.w3c.dom.Element)
