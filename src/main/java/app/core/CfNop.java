package app.core;

public class CfNop {
}
