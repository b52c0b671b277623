package app.core;

public class RequestSpec {
}
