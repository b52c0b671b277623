package app.core;

public class NumberPolicy {
}
