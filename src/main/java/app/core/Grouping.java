package app.core;

public class Grouping {
}
