package app.core;

public class BaseKeyPool {
}
