package app.core;

/**
 * The pruned application with what is known about its classes: which feature each class is in,
 * the synthetic items, the main-dex information and the classes that are missing.
 */
public class ClassHierarchyInfo extends AppInfo {
    public final FeatureMap classToFeature;
    public final MainDexInfo mainDexInfo;
    public final ItemSet missingClasses;

    public ClassHierarchyInfo(PrunedApplication app, FeatureMap classToFeature, SyntheticItems syntheticItems, MainDexInfo mainDexInfo, ItemSet missingClasses) {
        super(app, syntheticItems);
        this.classToFeature = classToFeature;
        this.mainDexInfo = mainDexInfo;
        this.missingClasses = missingClasses;
    }
}
