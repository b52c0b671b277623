package app.core;

public class SinkBase {
}
