package app.core;

public class LocalTable {
}
