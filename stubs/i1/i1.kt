// Stand-in for the Compose runtime's ComposableLambdaImpl, which compiled-form code names `i1.f_2`.
package i1

class f_2(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField val block: Any?)
