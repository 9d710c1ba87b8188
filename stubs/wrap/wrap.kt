// Stand-in for the wrapper type that compiled-form code names `wrap.Wrapper`.
package wrap

open class Wrapper
