package app.core;

public class ResourceRequest {
}
