package app.core;

public class MonitorStatement {
}
