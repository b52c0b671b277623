package app.core;

public class TableEntries {
}
