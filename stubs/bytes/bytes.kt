// Stand-in for the Ktor I/O internal that compiled-form code names `bytes.ByteSource` (a source of bytes).
package bytes

open class ByteSource
