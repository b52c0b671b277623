package app.core;

public class HostMessage {
}
