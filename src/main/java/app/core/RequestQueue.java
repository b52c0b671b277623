package app.core;

public class RequestQueue {
}
