package app.core;

public class DefaultBranchNotifier {
}
