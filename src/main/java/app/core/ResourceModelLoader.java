package app.core;

public class ResourceModelLoader {
}
