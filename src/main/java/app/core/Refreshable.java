package app.core;

public class Refreshable {
}
