/*
 * Wraps an Editor so that closing this wrapper closes the editor inside.
 */
package app.diskcache;

import java.io.IOException;

public final class AutoEditor implements AutoCloseable {
    public final Editor editor;

    public AutoEditor(Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void close() throws IOException {
        this.editor.close();
    }
}
