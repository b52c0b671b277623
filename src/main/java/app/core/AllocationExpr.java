package app.core;

public class AllocationExpr {
}
