package app.core;

public class ReportFormat2 {
}
