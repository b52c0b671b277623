package app.core;

public class Matcher3 {
}
