package app.core;

public class ExecFrame {
}
