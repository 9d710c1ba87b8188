/*
 * Builds a BaseFeed over the given storage and directory, capped by maxSize and using io, and
 * keeps the storage too.
 */
package app.diskcache;

import kotlin.coroutines.g_2;

import storage.FilePath;
import storage.FileStorage;

public final class CacheHolder {
    public final FileStorage fileSystem;
    public final BaseFeed cache;

    public CacheHolder(long maxSize, FilePath directory,
             FileStorage fileSystem, g_2 io) {
        this.fileSystem = fileSystem;
        this.cache = new BaseFeed(fileSystem, directory, io, maxSize);
    }
}
