package app.core;

public class RequestManager {
}
