package app.core;

public class InnerClassOwner {
}
