/*
 * Tracks one cache key with two values. Each value has a clean file and a dirty .tmp file,
 * resolved through the cache's file storage, and the entry also records lengths, readability, lock
 * count and zombie status. newEditor hands out an Editor holding a lock, and Editor.close gives
 * the lock back.
 */
package app.diskcache;

import app.dispatch.EntryEditor;

import java.io.IOException;
import java.util.ArrayList;

import storage.FilePath;

public final class Entry {
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public int lockCount;
    public boolean zombie;
    public EntryEditor currentEditor;
    public final BaseFeed cache;

    public Entry(BaseFeed cache, String key) {

        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        // truncateTo marks the end of the "key." prefix, so setLength restores the prefix before
        // the next index is appended.
        int truncateTo = fileBuilder.length();
        // For each value: clean file "key.N" and dirty file "key.N.tmp"
        for (int i = 0; i < 2; i++) {
            fileBuilder.append(i);
            this.cleanFiles.add(cache.fileSystem.resolve(fileBuilder.toString()));
            fileBuilder.append(".tmp");
            this.dirtyFiles.add(cache.fileSystem.resolve(fileBuilder.toString()));
            fileBuilder.setLength(truncateTo);
        }

    }

    public final Editor newEditor() {
        // No editor is given for an entry that is unreadable, already being edited, or marked
        // zombie.
        if (!this.readable || this.currentEditor != null || this.zombie) {
            return null;
        } else {
            ArrayList files = this.cleanFiles;
            int size = files.size();
            for(int i = 0; i < size; ++i) {
                FilePath file = (FilePath)files.get(i);
                // If any clean file is no longer tracked by the cache, the entry is evicted, any
                // IOException is ignored, and null is returned.
                if (!cache.trackedPaths.contains(file)) {
                    try {
                        cache.evict(this);
                    } catch (IOException ignored) {
                    }

                    return null;
                }
            }

            // Each Editor returned adds one to lockCount, matched by exactly one decrement when
            // that Editor closes.
            ++this.lockCount;
            return new Editor(this.cache, this);
        }
    }
}
