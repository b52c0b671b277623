package app.core;

public class ForEachConsumer {
}
