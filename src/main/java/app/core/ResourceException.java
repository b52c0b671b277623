package app.core;

public class ResourceException {
}
