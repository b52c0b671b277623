package app.core;

public class UrlLoader {
}
