package app.core;

/**
 * No members; it carries only its type.
 */
public class CommentNode {
}
