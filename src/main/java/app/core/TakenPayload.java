package app.core;

public class TakenPayload {
}
