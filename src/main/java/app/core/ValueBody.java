package app.core;

public class ValueBody {
}
