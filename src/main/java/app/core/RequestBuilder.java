package app.core;

public class RequestBuilder<T> {
}
