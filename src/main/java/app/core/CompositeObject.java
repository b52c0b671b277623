package app.core;

public class CompositeObject {
}
