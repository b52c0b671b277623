package app.core;

public class ExecState {
}
