package app.core;

public class FilterRule {
}
