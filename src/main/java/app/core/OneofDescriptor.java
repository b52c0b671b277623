package app.core;

public class OneofDescriptor {
}
