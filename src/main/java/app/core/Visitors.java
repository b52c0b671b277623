package app.core;

public class Visitors {
}
