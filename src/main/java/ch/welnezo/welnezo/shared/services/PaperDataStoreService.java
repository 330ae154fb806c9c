/*
 * Stores and reads objects in Paper books, timing each operation in milliseconds and logging it
 * through Timber. Every method turns a PaperDbException into an IOException, so callers of
 * IDataStoreService deal with one checked exception type. Reads return whatever Paper yields for
 * the key, and a missing key gives null.
 */
package ch.welnezo.welnezo.shared.services;

import io.paperdb.Paper;
import io.paperdb.PaperDbException;

import java.io.IOException;

import timber.log.Timber;

public class PaperDataStoreService implements IDataStoreService {

    @Override
    public void put(String bookName, String key, Object obj) throws IOException {
        try {
            long start = System.currentTimeMillis();
            // Writing replaces any value already stored under the same key in this book.
            Paper.book(bookName).write(key, obj);
            Timber.i("putAddresses %s, %s, %s: %dms", bookName, key, obj, System.currentTimeMillis() - start);
        } catch (PaperDbException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void putArray(String bookName, String key, Object[] obj) throws IOException {
        try {
            long start = System.currentTimeMillis();
            Paper.book(bookName).write(key, obj);
            Timber.i("putArray %s, %s, %s: %dms", bookName, key, obj, System.currentTimeMillis() - start);
        } catch (PaperDbException e) {
            throw new IOException(e);
        }
    }

    @Override
    public <T> T get(String bookName, String key, Class<T> clazz) throws IOException {
        try {
            long start = System.currentTimeMillis();
            // The null default makes a missing key return null instead of throwing. clazz is not
            // passed to Paper and only shows up in the log line, so the result type is whatever
            // the caller's T assumes.
            T obj = Paper.book(bookName).read(key, null);
            Timber.i("get %s, %s, %s: %dms", bookName, key, clazz, System.currentTimeMillis() - start);
            return obj;
        } catch (PaperDbException | ClassCastException e) {
            throw new IOException(e);
        }
    }

    @Override
    public <T> T[] getArray(String bookName, String key, Class<T> clazz) throws IOException {
        try {
            long start = System.currentTimeMillis();
            // Same as get: a missing key yields null, and the element type comes from the stored
            // data, not from clazz.
            T[] obj = Paper.book(bookName).read(key, null);
            Timber.i("getArray %s, %s, %s: %dms", bookName, key, clazz, System.currentTimeMillis() - start);
            return obj;
        } catch (PaperDbException | ClassCastException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void remove(String bookName) throws IOException {
        try {
            long start = System.currentTimeMillis();
            // Destroys the whole book, removing every key in it rather than a single entry.
            Paper.book(bookName).destroy();
            Timber.i("remove %s: %dms", bookName, System.currentTimeMillis() - start);
        } catch (PaperDbException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void remove(String bookName, String key) throws IOException {
        try {
            // Checking contains first makes deleting a missing key a silent no-op with no log
            // line.
            if (Paper.book(bookName).contains(key)) {
                long start = System.currentTimeMillis();
                Paper.book(bookName).delete(key);
                Timber.i("remove %s, %s: %dms", bookName, key, System.currentTimeMillis() - start);
            }
        } catch (PaperDbException e) {
            throw new IOException(e);
        }
    }

    @Override
    public boolean exists(String bookName, String key) throws IOException {
        try {
            long start = System.currentTimeMillis();
            // Only tests for existence; the stored value is not read.
            boolean exists = Paper.book(bookName).contains(key);
            Timber.i("exists %s, %s: %dms", bookName, key, System.currentTimeMillis() - start);
            return exists;
        } catch (PaperDbException e) {
            throw new IOException(e);
        }
    }
}
