package app.core;

public class NodeChecks {
}
