package app.core;

public class ElementAppender {
}
