package app.core;

public class CheckLevel {
}
