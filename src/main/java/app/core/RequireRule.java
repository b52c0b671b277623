package app.core;

public class RequireRule {
}
