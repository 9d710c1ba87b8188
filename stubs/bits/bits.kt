// Stand-in for the helper type that compiled-form code names `bits.BitUtils`.
package bits

open class BitUtils
