package app.core;

public class StateTask {
}
