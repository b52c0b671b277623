package app.core;

public class FinalResult {
}
