/*
 * Index 0 yields values[2] as an Int; every other index returns the value from the ValueHolder at
 * values[0].
 */
package app.pager

import app.reflect.ValueHolder

public class `IndexedValueSupplier`(public val index: Int, public val values: List<Any>) :
    Function0<Any?> {
  override fun invoke(): Any? = when (index) {
    0 -> values.get(2) as Int
    1 -> (values.get(0) as ValueHolder).get()
    else -> (values.get(0) as ValueHolder).get()
  }
}
