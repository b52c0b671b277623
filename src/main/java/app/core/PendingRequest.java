package app.core;

public class PendingRequest {
}
