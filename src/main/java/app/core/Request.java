package app.core;

public class Request {
}
