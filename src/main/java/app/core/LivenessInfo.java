package app.core;

import java.util.Map;
import java.util.Set;

/**
 * What tree shaking found live in the program; the other fields of the hierarchy info are
 * kept as they were.
 */
public class LivenessInfo extends ClassHierarchyInfo {
    /**
     * These fields are raw sets and maps, so their element types are unchecked and every read
     * needs a cast.
     */
    public final Set instantiatedTypes;
    public final Set prunedTypes;
    public final Set liveTypes;
    public final Set targetedMethods;
    public final Set failedTargets;
    public final Set bootstrapMethods;
    public final Set dynamicTargets;
    public final Set directTargets;
    public final LiveMethodSet liveMethods;
    public final FieldAccessCollection fieldAccess;
    public final AllocationInfo allocationInfo;
    public final Map callSites;
    public final KeepInfoCollection keepInfo;
    public final Map sideEffects;
    public final Set pureMethods;
    public final Set assumedValues;
    public final Set inlineAlways;
    public final Set inlineNever;
    public final Set inlineForced;
    public final EnumInfoCollection enumInfo;
    public final Set reprocessNever;
    public final Set classInlineNever;
    public final Set mergeNever;
    public final Set alwaysClassInline;
    public final Set identifierNames;
    public final LockCandidateSet lockCandidates;
    public final Set unboxNever;
    public final Map initClassReferences;
    public final Set constantArgumentNever;
    public final Map switchMaps;
    public final Set lockClasses;

    /**
     * Every set, map and collection is stored as given, not copied, so later changes by the caller
     * show through here. Nulls are not checked.
     */
    public LivenessInfo(PrunedApplication app, FeatureMap classToFeature, SyntheticItems syntheticItems, MainDexInfo mainDexInfo, ItemSet missingClasses, Set instantiatedTypes, Set prunedTypes, Set liveTypes, Set targetedMethods, Set failedTargets, Set bootstrapMethods, Set dynamicTargets, Set directTargets, LiveMethodSet liveMethods, FieldAccessCollection fieldAccess, AllocationInfo allocationInfo, Map callSites, KeepInfoCollection keepInfo, Map sideEffects, Set pureMethods, Set assumedValues, Set inlineAlways, Set inlineNever, Set inlineForced, EnumInfoCollection enumInfo, Set reprocessNever, Set classInlineNever, Set mergeNever, Set alwaysClassInline, Set identifierNames, LockCandidateSet lockCandidates, Set unboxNever, Map initClassReferences, Set constantArgumentNever, Map switchMaps, Set lockClasses) {
        // The hierarchy part comes from the super constructor, which gets the same five values.
        // Everything after it holds what tree shaking found.
        super(app, classToFeature, syntheticItems, mainDexInfo, missingClasses);
        this.instantiatedTypes = instantiatedTypes;
        this.prunedTypes = prunedTypes;
        this.liveTypes = liveTypes;
        this.targetedMethods = targetedMethods;
        this.failedTargets = failedTargets;
        this.bootstrapMethods = bootstrapMethods;
        this.dynamicTargets = dynamicTargets;
        this.directTargets = directTargets;
        this.liveMethods = liveMethods;
        this.fieldAccess = fieldAccess;
        this.allocationInfo = allocationInfo;
        this.callSites = callSites;
        this.keepInfo = keepInfo;
        this.sideEffects = sideEffects;
        this.pureMethods = pureMethods;
        this.assumedValues = assumedValues;
        this.inlineAlways = inlineAlways;
        this.inlineNever = inlineNever;
        this.inlineForced = inlineForced;
        this.enumInfo = enumInfo;
        this.reprocessNever = reprocessNever;
        this.classInlineNever = classInlineNever;
        this.mergeNever = mergeNever;
        this.alwaysClassInline = alwaysClassInline;
        this.identifierNames = identifierNames;
        this.lockCandidates = lockCandidates;
        this.unboxNever = unboxNever;
        this.initClassReferences = initClassReferences;
        this.constantArgumentNever = constantArgumentNever;
        this.switchMaps = switchMaps;
        this.lockClasses = lockClasses;
    }

    /**
     * Always true for this type, because an instance carries the tree-shaking results.
     */
    public boolean hasLiveness() {
        return true;
    }
}
