/*
 * Declares EventType as an empty class with no fields or methods.
 */
package com.ralrazo.scheduleagenda.models;

public class EventType {
}
