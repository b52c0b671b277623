package app.core;

public class ListAccessor {
}
