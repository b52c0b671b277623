package app.core;

public class CommentedItem {
}
