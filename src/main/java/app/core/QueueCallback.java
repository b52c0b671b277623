package app.core;

public class QueueCallback {
}
