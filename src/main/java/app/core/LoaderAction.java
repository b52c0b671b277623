package app.core;

public class LoaderAction {
}
