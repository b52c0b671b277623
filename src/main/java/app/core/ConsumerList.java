package app.core;

public class ConsumerList {
}
