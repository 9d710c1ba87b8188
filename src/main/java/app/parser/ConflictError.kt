/*
 * A parse result for a value that could not be stored because one was already there. Both
 * constructors only keep that value for the message.
 */
package app.parser

import android.view.accessibility.AccessibilityNodeInfo

class ConflictError : ParseResult {
    val conflicting: Any?

    constructor(conflicting: Any) {
        this.conflicting = conflicting
    }

    constructor(rangeInfo: AccessibilityNodeInfo.RangeInfo?) {
        this.conflicting = rangeInfo
    }

    override fun describe() = "attempted to overwrite the existing value '${this.conflicting}'"
}
