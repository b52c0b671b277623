package app.core;

public class Emission implements Visitor {
}
