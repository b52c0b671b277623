package app.core;

public class ActionCode {
}
