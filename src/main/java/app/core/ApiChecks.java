package app.core;

public class ApiChecks {
}
