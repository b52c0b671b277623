package app.core;

public class LineAppender {
}
