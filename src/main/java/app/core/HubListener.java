package app.core;

public class HubListener {
}
