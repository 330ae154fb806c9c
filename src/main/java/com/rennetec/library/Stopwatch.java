/*
 * Stores a wall-clock millisecond timestamp, set at construction and again by reset, for callers
 * to compare against.
 */
package com.rennetec.library;

public class Stopwatch {

    private long timestamp;

    public Stopwatch() {
        timestamp = System.currentTimeMillis();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void reset() {
        timestamp = System.currentTimeMillis();
    }
}
