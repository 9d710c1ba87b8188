/*
 * A tree of parser operations. toString prints the operations comma-joined, then the child
 * sequences in parentheses, separated by semicolons.
 */
package app.parser

class OperationSequence(val operations: List<Operation>, val followedBy: List<OperationSequence>) {
    override fun toString() =
        "${this.operations.joinToString(", ")}(${this.followedBy.joinToString(";")})"
}
