package app.core;

public class LocalsMap {
}
