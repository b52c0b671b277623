package app.core;

public class ValueAlias {
}
