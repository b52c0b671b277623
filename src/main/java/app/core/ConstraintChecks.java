package app.core;

public class ConstraintChecks {
}
