package app.core;

public class ReturnContext {
}
