package app.core;

public class HostedComponent {
}
