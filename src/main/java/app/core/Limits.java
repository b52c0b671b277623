package app.core;

public class Limits {
}
