package app.core;

public class ValueSlot<T> {
}
