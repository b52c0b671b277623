package app.core;

public class ContentUriLoader {
}
