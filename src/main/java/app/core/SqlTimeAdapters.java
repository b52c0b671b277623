package app.core;

public class SqlTimeAdapters {
}
