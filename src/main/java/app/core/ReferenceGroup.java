package app.core;

public class ReferenceGroup {
}
