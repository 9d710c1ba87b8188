// Stands in for an input connection's batch-edit contract that compiled-form code names editor.EditorConnection.
package editor

interface EditorConnection {
    fun beginBatchEdit(): Boolean
    fun endBatchEdit(): Boolean
}
