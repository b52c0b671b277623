package app.core;

public class Grouper {
}
