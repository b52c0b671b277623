package app.core;

public class BaseCollection {
}
