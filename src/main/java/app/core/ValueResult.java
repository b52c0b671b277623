package app.core;

public class ValueResult {
}
