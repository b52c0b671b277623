package app.core;

public class InternedName {
}
