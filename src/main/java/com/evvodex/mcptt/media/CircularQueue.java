/*
 * Stores entries in a fixed array addressed by head and count. Every method is synchronized on the
 * queue, so put and get can run on different threads without blocking each other for long.
 */
package com.evvodex.mcptt.media;

/**
 * Fixed-size ring of received buffers between the network thread (put) and the player thread
 * (get). When full, put drops the oldest entry so playback stays close to real time.
 */
public class CircularQueue {
    private final Object[] items;
    private int head = 0;
    private int count = 0;

    public CircularQueue(int capacity) {
        items = new Object[capacity];
    }

    public synchronized void put(Object item) {
        // When full, the oldest slot is freed and head advances, making room for the new item at
        // the tail.
        if (count == items.length) {
            items[head] = null;
            head = (head + 1) % items.length;
            count--;
        }
        // The tail index wraps: with capacity 4, head 2 and count 3, the item goes in slot (2 + 3)
        // % 4 = 1.
        items[(head + count) % items.length] = item;
        count++;
    }

    /** The oldest entry, or null when empty. */
    public synchronized Object get() {
        if (count == 0) {
            return null;
        }
        Object item = items[head];
        // Cleared slots drop their reference so consumed buffers can be collected.
        items[head] = null;
        head = (head + 1) % items.length;
        count--;
        return item;
    }

    public synchronized boolean isEmpty() {
        return count == 0;
    }

    public synchronized void clearQueue() {
        java.util.Arrays.fill(items, null);
        head = 0;
        count = 0;
    }
}
