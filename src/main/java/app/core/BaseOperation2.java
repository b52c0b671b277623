package app.core;

public class BaseOperation2 {
}
