package app.core;

public class RequestOptions {
}
