package app.core;

public class PutAction {
}
