package app.core;

public class EmptyResult extends EvalResult {
}
