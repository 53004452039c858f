/*
 * Contract for something that holds an integer count and lets callers read, set, or increment it.
 */
package com.ralrazo.scheduleagenda.interfaces;

public interface CounterCallback {
    int getCount();
    void setCount(int count);
    void increment(int value);
}
