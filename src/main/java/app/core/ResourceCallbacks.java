package app.core;

public class ResourceCallbacks {
}
