package app.core;

public class Matcher2 {
}
