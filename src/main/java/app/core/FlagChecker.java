package app.core;

public class FlagChecker {
}
