package app.core;

public class TypeUtil2 {
}
