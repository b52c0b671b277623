package app.core;

public class ShortHandler {
}
