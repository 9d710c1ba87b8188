/*
 * Releases one lock on a cache Entry. close runs once, decrements lockCount under the cache lock,
 * and evicts a zombie entry when its last lock goes.
 */
package app.diskcache;

import java.io.IOException;

public final class Editor implements AutoCloseable {
    public final Entry entry;
    public final BaseFeed cache;
    public boolean closed;

    public Editor(BaseFeed cache, Entry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            this.closed = true;
            synchronized (this.cache.lock) {
                Entry entry = this.entry;
                --entry.lockCount;
                if (entry.lockCount == 0 && this.entry.zombie) {
                    this.cache.evict(this.entry);
                }
            }
        }
    }
}
