package app.core;

public class HashFunctionBase {
}
