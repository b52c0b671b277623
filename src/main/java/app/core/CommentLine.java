package app.core;

public class CommentLine {
}
