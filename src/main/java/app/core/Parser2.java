package app.core;

public class Parser2 {
}
