package app.core;

public class BaseHashMap {
}
