package app.core;

public class ActionTask {
}
