package app.core;

public class DataEntryBuilder<T, U> {
}
