package app.core;

public class ConsumerHolder {
}
