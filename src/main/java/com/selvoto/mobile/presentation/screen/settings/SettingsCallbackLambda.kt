/*
 * Serves as one callback for many settings-screen uses, and the variant chooses its behavior. Most
 * variants write the input into the shared state, some call a function held in the state, and two
 * fill a lazy list with filter chips. What the state holds depends on the variant, so a caller
 * pairing the wrong variant and input fails on a cast. Every branch but 11 returns Unit.
 */
package com.selvoto.mobile.presentation.screen.settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

internal class SettingsCallbackLambda(private val state: MutableState<Any?>, private val variant: Int) {
    fun invoke(input: Any?): Any = when (variant) {
        0 -> { state.value = input as Boolean; Unit }
        1 -> { (state.value as (Offset) -> Unit).invoke(input as Offset); Unit }
        2 -> { state.value = input; Unit }
        3, 4, 5 -> { state.value = input as LayoutCoordinates; Unit }
        6, 7 -> { val s = input as String; state.value = s; Unit }
        // Each chip is selected when the state equals its label, and clicking it stores that
        // label.
        8 -> {
            val options = listOf("All", "Regions", "People", "Saved")
            (input as LazyListScope).items(options) { option ->
                FilterChip(selected = state.value == option, onClick = { state.value = option }, label = { Text(option) })
            }
            Unit
        }
        9 -> {
            val options = listOf("All", "Stories", "Places", "Following")
            (input as LazyListScope).items(options) { option ->
                FilterChip(selected = state.value == option, onClick = { state.value = option }, label = { Text(option) })
            }
            Unit
        }
        // True once the laid-out node has a non-empty size.
        10 -> { val coordinates = input as LayoutCoordinates; state.value = coordinates.size.width > 0 && coordinates.size.height > 0; Unit }
        // Returns the held function's result for the input, converted to Float.
        11 -> (state.value as (Float) -> Number).invoke(input as Float).toFloat()
        // Stores the node's top-left corner in window coordinates.
        12 -> { val position = (input as LayoutCoordinates).localToWindow(Offset.Zero); state.value = position; Unit }
        else -> { state.value = input as LayoutCoordinates; Unit }
    }
}
