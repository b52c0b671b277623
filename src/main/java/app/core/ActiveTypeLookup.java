package app.core;

public class ActiveTypeLookup {
}
