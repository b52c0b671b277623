package app.core;

public class HubCallback {
}
