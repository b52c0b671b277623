package app.core;

public class DefaultControllerFactory {
}
