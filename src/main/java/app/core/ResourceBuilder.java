package app.core;

public class ResourceBuilder {
}
