package app.core;

public class ResourceIdLoader {
}
