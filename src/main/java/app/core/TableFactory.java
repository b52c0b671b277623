package app.core;

public class TableFactory {
}
