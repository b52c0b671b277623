package app.core;

public class LoweringContext {
}
