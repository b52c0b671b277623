package app.core;

public class AbstractAppender {
}
