package app.core;

public class WrappedList {
}
