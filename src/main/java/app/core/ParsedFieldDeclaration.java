/*
 * Models one parsed property declaration, built by fromProto from a raw property and then left
 * unchanged. visitChildren walks every nested part into a visitor. rewrite, through checkAgainst,
 * re-emits the property into a resolver opened from a PropertyScope. On the way it rewrites the
 * nested types, the signature and the annotations, and reports whether anything changed. Every
 * optional part is skipped when null.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public final class ParsedFieldDeclaration implements FieldMetadata, MetadataElement, BindingInfo {
    public final int flags;
    public final int nameIndex;
    public final int typeIndex;
    public final String name;
    /**
     * Parsed from the raw property's return type in fromProto.
     */
    public final ParsedType getter;
    /**
     * Parsed from the raw property's receiverType in fromProto.
     */
    public final ParsedType setter;
    public final ExceptionRange backingField;
    /**
     * Raw list whose elements checkAgainst reads as TypeParameterInfo.
     */
    public final List typeParameters;
    public final EntryGroup bodyBlock;
    /**
     * Filled from the extension's flags in fromProto and passed as the first argument to
     * visitSignatures.
     */
    public final int maxStack;
    /**
     * first is a ClassId parsed from the descriptor; second is the signature's name string.
     */
    public final SignaturePair descriptorInfo;
    public final AnnotationRef annotations;
    public final AnnotationRef typeAnnotations;
    public final AnnotationRef declaredAnnotations;
    public final AnnotationRef extraAnnotations;
    /**
     * Context receivers parsed in fromProto; checkAgainst reads them as ParsedType.
     */
    public final List valueParameters;

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final ParsedFieldDeclaration self() {
        return this;
    }

    /** Traces the declaration's parts into env, as visitChildren does. */
    public final void handle(Env env) {
        visitChildren(env);
    }

    @Override
    public final void visitChildren(Env visitor) {
        // Parts are visited in the same order checkAgainst processes them, each skipped when null.
        ParsedType parsedType = this.getter;
        if (parsedType != null) {
            parsedType.visitChildren(visitor);
        }
        ParsedType parsedType2 = this.setter;
        if (parsedType2 != null) {
            parsedType2.visitChildren(visitor);
        }
        ExceptionRange exceptionRange = this.backingField;
        if (exceptionRange != null) {
            // start is visited without a null check, so a backing range is expected to carry one.
            exceptionRange.start.visitChildren(visitor);
            ParsedType parsedType3 = exceptionRange.end;
            if (parsedType3 != null) {
                parsedType3.visitChildren(visitor);
            }
        }
        JsonUtils.forEachConsumer(this.typeParameters, ChildVisitFunction.TYPE_PARAMETERS, visitor);
        JsonUtils.forEachConsumer(this.valueParameters, ChildVisitFunction.VALUE_PARAMETERS, visitor);
        SignaturePair signaturePair = this.descriptorInfo;
        if (signaturePair != null) {
            ((ClassId) signaturePair.first).visitChildren(visitor);
        }
        AnnotationRef annotationRef = this.annotations;
        if (annotationRef != null) {
            annotationRef.visitChildren(visitor);
        }
        AnnotationRef annotationRef2 = this.typeAnnotations;
        if (annotationRef2 != null) {
            annotationRef2.visitChildren(visitor);
        }
        AnnotationRef annotationRef3 = this.declaredAnnotations;
        if (annotationRef3 != null) {
            annotationRef3.visitChildren(visitor);
        }
        AnnotationRef annotationRef4 = this.extraAnnotations;
        if (annotationRef4 != null) {
            annotationRef4.visitChildren(visitor);
        }
    }

    public final boolean checkAgainst(PropertyScope resolverScope, FieldLookup table, Binding typeSource, Binding elemSource, Context4 modSource) {
        // Every later rewrite in this method writes through this resolver or a child of it.
        ChainedResolver resolver = resolverScope.openProperty(this.flags, this.name, this.nameIndex, this.typeIndex);
        boolean renamed = false;
        boolean updated = false;
        ParsedType parsedType = this.getter;
        if (parsedType != null) {
            // The non-short-circuit | keeps every part processed even after a change is found;
            // false | x is just x.
            updated = false | parsedType.anyMatch(new IndexedSource(resolver, 0), modSource);
        }
        ParsedType parsedType2 = this.setter;
        if (parsedType2 != null) {
            updated |= parsedType2.anyMatch(new DispatchAdapter(resolver, 8), modSource);
        }
        ExceptionRange exceptionRange = this.backingField;
        if (exceptionRange != null) {
            // The backing range gets its own child resolver from its offset and name, and both its
            // ends go through that child.
            ChainedNode resolver2 = resolver.resolveNamed(exceptionRange.offset, exceptionRange.name);
            ParsedType parsedType3 = exceptionRange.start;
            // Throws NullPointerException if resolveNamed gave no child resolver.
            Objects.requireNonNull(resolver2);
            boolean updated2 = updated | parsedType3.anyMatch(new SupplierFn(resolver2, 11), modSource);
            ParsedType parsedType4 = exceptionRange.end;
            if (parsedType4 != null) {
                updated2 |= parsedType4.anyMatch(new TypeVisitorOpener(resolver2, 8), modSource);
            }
            updated = updated2;
        }
        for (TypeParameterInfo typeParameter : (List<TypeParameterInfo>) this.typeParameters) {
            Objects.requireNonNull(resolver);
            updated |= typeParameter.checkBounds(new SupplierFn(resolver, 5), modSource);
        }
        for (ParsedType parsedType5 : (List<ParsedType>) this.valueParameters) {
            Objects.requireNonNull(resolver);
            updated |= parsedType5.anyMatch(new IndexedSource(resolver, 1), modSource);
        }
        EntryGroup entryGroup = this.bodyBlock;
        Objects.requireNonNull(resolver);
        // bodyBlock is visited without a null check, and its outcome does not feed changed.
        entryGroup.accept(new MultiplexDispatcher(resolver, 4));
        boolean changed = updated | false;
        // The signature and annotation rewrite happens only when the resolver yields a
        // PropertyExtension; otherwise only the updates above count.
        PropertyExtension resolvedFieldType = (PropertyExtension) resolver.resolveType(PropertyExtension.TYPE);
        if (resolvedFieldType != null) {
            ValueHolder lazyVar = new LazyValue2<>();
            SignaturePair signaturePair = this.descriptorInfo;
            if (signaturePair != null) {
                String descStr = (String) signaturePair.second;
                // With a field lookup, a name from the naming lens that differs from the field's
                // own replaces the stored name string and counts as a change. For example, old "a"
                // and new "b" give descStr "b" and renamed true.
                if (table != null) {
                    String oldName = ((FieldNode2) table.original).name.toString();
                    String newName = modSource.namingLens.nameOf((FieldNode2) table.original).toString();
                    if (!oldName.equals(newName)) {
                        descStr = newName;
                        renamed = true;
                    }
                }
                String owner = modSource.app.factory.objectType.getDescriptor();
                LazyValue2 loweredDescriptor = new LazyValue2<>();
                // rewriteDescriptor stores the lowered descriptor in loweredDescriptor through the
                // setter, using the object type's descriptor as owner.
                boolean descriptorChanged = ((ClassId) signaturePair.first).rewriteDescriptor(new ValueSlotSetter(loweredDescriptor, 4), modSource, owner) | renamed;
                // Without descriptorInfo, lazyVar stays null and visitSignatures receives null for
                // the signature.
                lazyVar.value = new MemberSignature(descStr, (String) loweredDescriptor.value);
                changed |= descriptorChanged;
            }
            ValueHolder parameterAnnotationTypes = new LazyValue2<>();
            AnnotationRef annotations2 = this.annotations;
            if (annotations2 != null) {
                // Parameter annotations rewrite against typeSource (the getter binding passed to
                // rewrite), and property type annotations against elemSource (the setter binding).
                changed |= annotations2.rewrite(new ParameterAnnotationsSetter(parameterAnnotationTypes, 5), typeSource, modSource);
            }
            LazyValue2 propertyAnnotationTypes = new LazyValue2<>();
            AnnotationRef typeAnns = this.typeAnnotations;
            if (typeAnns != null) {
                changed |= typeAnns.rewrite(new ValueSlotSetter(propertyAnnotationTypes, 2), elemSource, modSource);
            }
            // The signatures go in before the declared and extra annotations, which are added
            // directly to resolvedFieldType with no binding.
            resolvedFieldType.visitSignatures(this.maxStack, (MemberSignature) lazyVar.value, (AnnotationTypes) parameterAnnotationTypes.value, (AnnotationTypes) propertyAnnotationTypes.value);
            AnnotationRef fieldAnnotations = this.declaredAnnotations;
            if (fieldAnnotations != null) {
                // The rewrite is on the left of |, so it always runs whatever changed already
                // holds.
                changed = fieldAnnotations.rewrite(new FieldAnnotationAdder(resolvedFieldType, 3), null, modSource) | changed;
            }
            AnnotationRef storeAnns = this.extraAnnotations;
            if (storeAnns != null) {
                changed |= storeAnns.rewrite(new ExtraAnnotationAdder(resolvedFieldType, 4), null, modSource);
            }
        }
        return changed;
    }

    /**
     * Rewrites the property for its backing field, getter and setter, each null when the class
     * has none; true when anything changed.
     */
    public final boolean rewrite(PropertyScope scope, Member field, Binding getter, Binding setter, Context4 context) {
        // With no field, table stays null and checkAgainst skips the rename check.
        FieldLookup table = null;
        if (field != null) {
            // The renaming check reads the field's reference as the lookup's original.
            table = new FieldLookup();
            table.original = field.slot;
        }
        return checkAgainst(scope, table, getter, setter, context);
    }

    /**
     * Stores every argument as given, with no copying or null checks.
     */
    public ParsedFieldDeclaration(int flags2, int nameIndex2, int typeIndex2, String name2, ParsedType getter2, ParsedType setter2, ExceptionRange backingField2, TypeParameterList typeParameters2, EntryGroup bodyBlock2, int maxStack2, SignaturePair descriptorInfo2, AnnotationRef annotations2, AnnotationRef typeAnnotations2, AnnotationRef declaredAnnotations2, AnnotationRef extraAnnotations2, List valueParameters2) {
        this.flags = flags2;
        this.nameIndex = nameIndex2;
        this.typeIndex = typeIndex2;
        this.name = name2;
        this.getter = getter2;
        this.setter = setter2;
        this.backingField = backingField2;
        this.typeParameters = typeParameters2;
        this.bodyBlock = bodyBlock2;
        this.maxStack = maxStack2;
        this.descriptorInfo = descriptorInfo2;
        this.annotations = annotations2;
        this.typeAnnotations = typeAnnotations2;
        this.declaredAnnotations = declaredAnnotations2;
        this.extraAnnotations = extraAnnotations2;
        this.valueParameters = valueParameters2;
    }

    public static ParsedFieldDeclaration fromProto(RawProperty property, Attributes2 attributes, ErrorReporter errorReporter) {
        int flags2 = property.flags;
        int nameIndex2 = property.nameIndex;
        int typeIndex2 = property.typeIndex;
        String name2 = property.name;
        // Each ParsedType.parse reports problems to errorReporter rather than this method checking
        // them.
        ParsedType parse = ParsedType.parse(attributes, errorReporter, property.getReturnType());
        ParsedType parsedType = ParsedType.parse(attributes, errorReporter, property.receiverType);
        ExceptionRange backingRange = ExceptionRange.create(property.setterInfo, attributes, errorReporter);
        TypeParameterList typeParameterList = TypeParameterInfo.fromList(property.typeParameters, attributes, errorReporter);
        EntryGroup entryGroup = EntryGroup.of(property.requirements);
        AbstractFlow.checkParameterNotNull(property, "<this>");
        int i = ArrayIterators.extensionOf(property).flags;
        // A null signature leaves descriptorInfo null, so visitChildren and checkAgainst skip it.
        MemberSignature firstBound = AppUtils.getThirdBound(property);
        SignaturePair signaturePair = null;
        if (firstBound != null) {
            String str = firstBound.name;
            String descriptor = firstBound.descriptor;
            ClassId classId = ClassId.parse(descriptor, attributes, descriptor);
            signaturePair = new SignaturePair(classId, str);
        }
        // The four annotation refs come, in order, from the fourth, first and second bounds and
        // from the extension's delegateMethod.
        AnnotationRef annotations2 = AnnotationRef.from(AppUtils.getFourthBound(property), attributes);
        AnnotationRef typeAnnotations2 = AnnotationRef.from(AppUtils.getFirstBound(property), attributes);
        AnnotationRef declaredAnnotations2 = AnnotationRef.from(AppUtils.getSecondBound(property), attributes);
        AnnotationRef extraAnnotations2 = AnnotationRef.from(ArrayIterators.extensionOf(property).delegateMethod, attributes);
        List mapToList = JsonUtils.mapToList(property.contextReceivers, new ContextReceiverParser(attributes, errorReporter, 2));
        return new ParsedFieldDeclaration(flags2, nameIndex2, typeIndex2, name2, parse, parsedType, backingRange, typeParameterList, entryGroup, i, signaturePair, annotations2, typeAnnotations2, declaredAnnotations2, extraAnnotations2, mapToList);
    }

    @Override
    public boolean isDeclaration() {
        return true;
    }

    @Override
    public ParsedFieldDeclaration asDeclaration() {
        return this;
    }
}
