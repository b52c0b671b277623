package app.core;

public class LastRule {
}
