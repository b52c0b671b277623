package app.core;

public class ObjectHandler {
}
