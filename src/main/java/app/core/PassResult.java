package app.core;

public class PassResult {
}
