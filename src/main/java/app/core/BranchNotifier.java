package app.core;

public class BranchNotifier {
}
