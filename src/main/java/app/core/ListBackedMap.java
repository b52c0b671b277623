package app.core;

public class ListBackedMap {
}
