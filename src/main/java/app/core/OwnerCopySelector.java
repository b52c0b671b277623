package app.core;

public class OwnerCopySelector {
}
