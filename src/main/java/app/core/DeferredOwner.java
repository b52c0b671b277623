package app.core;

public class DeferredOwner {
}
