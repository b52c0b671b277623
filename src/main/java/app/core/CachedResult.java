package app.core;

public class CachedResult extends EvalResult {
}
