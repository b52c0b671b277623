package app.core;

public class HttpResponse {
}
