package app.core;

public class EvalResult {
}
