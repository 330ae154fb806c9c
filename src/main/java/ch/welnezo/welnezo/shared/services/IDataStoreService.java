/*
 * Key-value storage in which each value is addressed by a book name and a key. get and getArray
 * take the class to read the value back as, and removal works per key or per whole book.
 */
package ch.welnezo.welnezo.shared.services;

import java.io.IOException;

/**
 * Key-value storage grouped in books (one per module). Every failure is an IOException.
 */
public interface IDataStoreService {

    void put(String bookName, String key, Object obj) throws IOException;

    /**
     * Stores the varargs as one array under the key; getArray reads it back with the element
     * class.
     */
    void putArray(String bookName, String key, Object... obj) throws IOException;

    /**
     * Null when the key is absent.
     */
    <T> T get(String bookName, String key, Class<T> clazz) throws IOException;

    <T> T[] getArray(String bookName, String key, Class<T> clazz) throws IOException;

    /**
     * Removes the whole book.
     */
    void remove(String bookName) throws IOException;

    /**
     * Removes one key and leaves the rest of the book.
     */
    void remove(String bookName, String key) throws IOException;

    boolean exists(String bookName, String key) throws IOException;
}
