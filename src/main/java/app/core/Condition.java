package app.core;

public class Condition {
}
