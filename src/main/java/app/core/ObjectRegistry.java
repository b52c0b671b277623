package app.core;

public class ObjectRegistry {
}
