package app.core;

public class RequestKey {
}
