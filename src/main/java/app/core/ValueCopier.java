package app.core;

public class ValueCopier {
}
