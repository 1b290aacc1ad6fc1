/*
 * Adapts DiskLruCache to the Cache interface. Each key is hashed with SHA-256 before it reaches
 * the journal, and every entry holds two files: index 0 for metadata and index 1 for data. A
 * snapshot can turn into an editor, and an editor commits and turns back into a snapshot; each
 * switch happens while holding the journal's monitor. Any null from the journal is passed on as
 * null.
 */
package app.diskcache;

import cc.h_2;
import cc.k_2;
import cc.t_2;
import cc.z_2;

public final class DiskCache implements Cache {
    public final k_2 fileSystem;
    public final DiskLruCache journal;

    @Override
    public final k_2 getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final DiskSnapshot get(String key) {
        h_2 constant = h_2.s;
        // Entries are stored under a SHA-256 digest of the key.
        String hash = h_2.a_2.b(key).f("SHA-256").h();
        DiskLruCache.Snapshot snapshot = this.journal.get(hash);
        // A null snapshot from the journal is returned as null, so callers must handle a miss.
        if (snapshot != null) {
            return new DiskSnapshot(snapshot);
        }
        return null;
    }

    @Override
    public final DiskEditor edit(String key) {
        h_2 constant = h_2.s;
        String hash = h_2.a_2.b(key).f("SHA-256").h();
        DiskLruCache.Editor editor = this.journal.edit(hash);
        // The journal may return no editor, and that null goes straight back to the caller.
        if (editor != null) {
            return new DiskEditor(editor);
        }
        return null;
    }

    public static final class DiskEditor {
        public final DiskLruCache.Editor editor;

        public DiskEditor(DiskLruCache.Editor editor) {
            this.editor = editor;
        }

        public final z_2 newDataSink() {
            return this.editor.file(1);
        }

        public final DiskSnapshot commitAndGet() {
            DiskLruCache.Editor editor = this.editor;
            DiskLruCache diskLruCache = editor.diskLruCache;
            DiskLruCache.Snapshot snapshot;
            // Committing and reading back inside one synchronized block on the journal means no
            // other code holding that monitor runs between the two steps.
            synchronized (diskLruCache) {
                editor.complete(true);
                snapshot = diskLruCache.get(editor.entry.key);
            }
            if (snapshot != null) {
                return new DiskSnapshot(snapshot);
            }
            return null;
        }

        public final void abort() {
            // Passes false to complete, the counterpart of the true used in commitAndGet.
            this.editor.complete(false);
        }

        public final z_2 newMetadataSink() {
            return this.editor.file(0);
        }
    }

    public static final class DiskSnapshot implements Cache.Snapshot {
        public final DiskLruCache.Snapshot snapshot;

        public DiskSnapshot(DiskLruCache.Snapshot snapshot) {
            this.snapshot = snapshot;
        }

        @Override
        public final z_2 getData() {
            return this.snapshot.file(1);
        }

        @Override
        public final DiskEditor edit() {
            DiskLruCache.Editor editor;
            DiskLruCache.Snapshot snapshot = this.snapshot;
            DiskLruCache diskLruCache = snapshot.diskLruCache;
            synchronized (diskLruCache) {
                // The snapshot is closed before the editor is requested, even when no editor comes
                // back, so this wrapper should not be read afterward.
                snapshot.close();
                editor = diskLruCache.edit(snapshot.entry.key);
            }
            if (editor != null) {
                return new DiskEditor(editor);
            }
            return null;
        }

        @Override
        public final z_2 getMetadata() {
            return this.snapshot.file(0);
        }

        @Override
        public final void close() {
            this.snapshot.close();
        }
    }

    public DiskCache(long maxSize, z_2 directory, t_2 fileSystem, nb.b_2 dispatcher) {
        this.fileSystem = fileSystem;
        this.journal = new DiskLruCache(fileSystem, directory, dispatcher, maxSize);
    }
}
