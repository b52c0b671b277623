package app.core;

public class Response {
}
