package app.core;

public class Resolved {
}
