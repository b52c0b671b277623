package app.core;

public class CfBuilder {
}
