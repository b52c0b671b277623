package app.core;

/** What is known about the program: its classes and the synthetic items made for it. */
public class AppInfo {
    public final PrunedApplication app;
    public final SyntheticItems syntheticItems;
    // The factory of the program's types, names and members.
    public Attributes2 items;

    public AppInfo(PrunedApplication app, SyntheticItems syntheticItems) {
        this.app = app;
        this.syntheticItems = syntheticItems;
    }

    public boolean hasClassHierarchy() {
        return this instanceof ClassHierarchyInfo;
    }

    public ClassHierarchyInfo asClassHierarchy() {
        return (ClassHierarchyInfo) this;
    }

    public boolean hasLiveness() {
        return this instanceof LivenessInfo;
    }
}
