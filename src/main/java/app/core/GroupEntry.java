package app.core;

public class GroupEntry<T, U> {
}
