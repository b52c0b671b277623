package app.core;

public class ObjectBound {
}
