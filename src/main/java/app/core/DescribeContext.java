package app.core;

public class DescribeContext {
}
