package app.core;

public class Composite {
}
