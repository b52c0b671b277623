package app.core;

public class VisitUtil {
}
