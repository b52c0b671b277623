package app.core;

public class AbstractHandler {
}
