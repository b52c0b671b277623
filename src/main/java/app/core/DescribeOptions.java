package app.core;

public class DescribeOptions {
}
