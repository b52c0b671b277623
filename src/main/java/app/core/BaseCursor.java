package app.core;

public class BaseCursor {
}
