package app.core;

public class DisposableTask {
}
