package app.core;

public class AbstractFilter {
}
