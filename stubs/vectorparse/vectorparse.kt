// Stand-in for the vector-XML parse state that compiled-form code names `vectorparse.ParseState`.
package vectorparse

/** The parse state: groups open so far. */
class ParseState(@JvmField var depth: Int)
