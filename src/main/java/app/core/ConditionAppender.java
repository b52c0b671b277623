package app.core;

public class ConditionAppender {
}
