package app.core;

public class StopResult {
}
