package app.core;

public class PairConcat {
}
