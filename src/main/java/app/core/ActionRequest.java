package app.core;

public class ActionRequest {
}
