// Stand-in for a byte stream source and sink that compiled-form code names `app.stream.*`.
package app.stream

/** A source. */
open class Source

/** A sink. */
open class Sink
