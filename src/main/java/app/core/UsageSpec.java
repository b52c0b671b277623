package app.core;

public class UsageSpec {
}
