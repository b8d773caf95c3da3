/*
 * Keeps each stored name as one file in the storage base directory. getFile makes the directory
 * and the file as needed and wraps the file in a StorageFile, which serves as both the File and
 * its FileContents. Writes pass through a filter stream that checks the file's maximum length and
 * the room left in the storage, then tells listeners how many bytes were added. Deleting or
 * overwriting tells the listeners how many bytes were removed.
 */
package com.sun.javafx.io;

import com.sun.javafx.io.impl.AbstractFactory;
import com.sun.javafx.io.impl.AbstractFile;
import com.sun.javafx.io.impl.AbstractStorage;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * The storage as files in the platform's storage directory (storage.base, by default
 * deployment/storage under the user's home), one file per name, the name URL-encoded.
 */
public class StorageImpl extends Storage {

    /**
     * Tracing of the storage classes, from the storage.trace setting.
     */
    public static final boolean DEBUG = AbstractFactory.getAbstractStorage().isTraceEnabled();

    private final AbstractStorage storage = AbstractFactory.getAbstractStorage();

    public File getFile(String name) throws IOException {
        if (!storage.isEnabled()) {
            throw new IOException("the storage is disabled");
        }
        AbstractFile dir = AbstractFactory.getAbstractFile(storage.getStorageBase());
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir.getAbsolutePath());
        }
        // Encoding keeps any name to a single file inside the directory; e.g. "a/b" becomes
        // "a%2Fb", and list decodes it back.
        AbstractFile file = AbstractFactory.getAbstractFile(dir.getPath(), URLEncoder.encode(name, "UTF-8"));
        file.createNewFile();
        print("getFile: " + file.getAbsolutePath());
        return new StorageFile(name, file);
    }

    public String[] list() {
        AbstractFile[] files = files();
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            try {
                names[i] = URLDecoder.decode(files[i].getName(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this exception is not
                // expected.
                throw new IllegalStateException(e);
            }
        }
        return names;
    }

    public boolean clearAll() {
        boolean cleared = true;
        for (AbstractFile file : files()) {
            try {
                // The non-short-circuit &= still calls delete on every file, so one failure makes
                // the result false without stopping the others.
                cleared &= file.delete();
            } catch (IOException e) {
                cleared = false;
            }
        }
        return cleared;
    }

    public long getAvailableBytes() {
        long used = 0;
        for (AbstractFile file : files()) {
            try {
                used += file.length();
            } catch (IOException e) {
                // a file that cannot be measured takes no room
            }
        }
        // Free space is the application limit minus the lengths of all files, floored at 0; e.g. a
        // limit of 1000 with files of 600 and 500 bytes gives 0, not -100.
        return Math.max(storage.getApplicationSizeLimit() - used, 0);
    }

    public long getTotalBytes() {
        return storage.getApplicationSizeLimit();
    }

    private AbstractFile[] files() {
        AbstractFile dir = AbstractFactory.getAbstractFile(storage.getStorageBase());
        return dir.exists() ? dir.listFiles() : new AbstractFile[0];
    }

    private static void print(String message) {
        if (DEBUG) {
            System.err.println("StorageImpl." + message);
        }
    }

    private class StorageFile implements File, FileContents {
        private final String name;
        private final AbstractFile file;
        /**
         * The maximum is kept per object, so a second getFile for the same name starts again at
         * the storage's file limit.
         */
        private long maxLength = storage.getFileSizeLimit();
        private final ArrayList<StorageListener> listeners = new ArrayList<StorageListener>();

        StorageFile(String name, AbstractFile file) {
            this.name = name;
            this.file = file;
        }

        public String getName() {
            return name;
        }

        public FileContents getFileContents() {
            return this;
        }

        public boolean delete() throws IOException {
            long length = file.length();
            boolean deleted = file.delete();
            if (deleted) {
                removed(length);
            }
            return deleted;
        }

        public long getLength() throws IOException {
            return file.length();
        }

        public long getMaxLength() {
            return maxLength;
        }

        public long setMaxLength(long maxLength) {
            // Clamps the request to the range 0 to the file limit; e.g. -5 gives 0, and any value
            // above the limit gives the limit.
            this.maxLength = Math.max(0, Math.min(maxLength, storage.getFileSizeLimit()));
            return this.maxLength;
        }

        public boolean canRead() {
            return file.canRead();
        }

        public boolean canWrite() {
            return file.canWrite();
        }

        public InputStream getInputStream() throws IOException {
            return file.openInputStream();
        }

        public OutputStream getOutputStream(boolean overwrite) throws IOException {
            // before is the length the new bytes are added to: 0 when overwriting, the current
            // length when appending.
            final long before = overwrite ? 0 : file.length();
            // The old length is measured before the stream is opened and reported as removed only
            // after opening succeeds.
            long dropped = overwrite ? file.length() : 0;
            OutputStream out = file.openOutputStream(overwrite);
            if (dropped > 0) {
                removed(dropped);
            }
            return new FilterOutputStream(out) {
                private long written;

                public void write(int b) throws IOException {
                    write(new byte[] {(byte) b}, 0, 1);
                }

                public void write(byte[] b, int off, int len) throws IOException {
                    // written counts only the bytes sent through this stream; e.g. appending 10
                    // bytes to a 95-byte file with maximum 100 fails before any byte is written.
                    if (before + written + len > maxLength) {
                        throw new IOException(name + ": more than its " + maxLength + " bytes");
                    }
                    // Free room is measured again from all files on every write.
                    if (len > getAvailableBytes()) {
                        throw new IOException(name + ": the storage is full");
                    }
                    out.write(b, off, len);
                    written += len;
                    // Listeners hear about the bytes only after the write has succeeded.
                    for (StorageListener listener : listeners) {
                        listener.bytesAdded(len);
                    }
                }
            };
        }

        public void addStorageListener(StorageListener listener) {
            listeners.add(listener);
        }

        private void removed(long bytes) {
            for (StorageListener listener : listeners) {
                listener.bytesRemoved(bytes);
            }
        }
    }
}
