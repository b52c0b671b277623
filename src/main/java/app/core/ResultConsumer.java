package app.core;

public class ResultConsumer {
}
