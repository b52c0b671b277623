package app.core;

public class Emission extends Visitor {
}
