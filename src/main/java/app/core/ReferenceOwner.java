package app.core;

public class ReferenceOwner {
}
