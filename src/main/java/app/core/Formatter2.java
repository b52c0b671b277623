package app.core;

public class Formatter2 {
}
