package app.core;

public class ObjectType {
}
