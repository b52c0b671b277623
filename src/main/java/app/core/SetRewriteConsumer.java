package app.core;

public class SetRewriteConsumer {
}
