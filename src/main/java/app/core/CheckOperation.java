package app.core;

public class CheckOperation {
}
