/*
 * Pairs a preset with its on/off flag and optional trigger time.
 */
package com.selvoto.mobile.domain.model

data class ReminderState(
    val preset: ReminderPreset,
    val isEnabled: Boolean,
    val triggerEpochMillis: Long?,
)
