package app.core;

public class LabelOwner {
}
