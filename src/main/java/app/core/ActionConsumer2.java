/*
 * Applies one of several actions to each accepted value, chosen by the opcode fixed at
 * construction, with `first` and `second` holding that action's captured context. Each case casts
 * the two fields and the argument to the types it needs. It then forwards work to those objects.
 * Examples are naming an emitted class, expanding registered paths, binding resolved instantiation
 * targets, reading models, collecting call sites, applying modifiers and validating transform
 * classes. No state is kept between calls apart from what the captured objects hold.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class ActionConsumer2 implements Consumer
{
	public ActionConsumer2(Object first, Object second, int opcode)
	{
		this.first = first;
		this.second = second;
		this.opcode = opcode;
	}

	@Override
	public final void accept(Object t)
	{
		// Any opcode outside 0 to 11 falls to the default branch, which treats the argument as a
		// transform class.
		switch(opcode)
		{
			case 0:
				final ClassScanner theScanner = (ClassScanner)first;
				final ClassEmitter theClassWriter = (ClassEmitter)second;
				final AbstractAttribute frame = (AbstractAttribute)t;
				// A null scanner or attribute throws NullPointerException before anything is
				// written to the emitter.
				Objects.requireNonNull(theScanner); Objects.requireNonNull(frame);
				// A source file attribute gives the class its file name; otherwise the default name is
				// applied unless the scanner is suppressed.
				if(frame instanceof SourceFileAttribute)
					theClassWriter.transform(frame.resolve().fileName);
				else
				{
					if(!theScanner.suppressed)
						theClassWriter.setName(theScanner.defaultName);
				}
			break;
			case 1:
				final PathCompiler theCompiler = (PathCompiler)first;
				final Map theMap = (Map)second;
				final Pair pair = (Pair)t;
				Objects.requireNonNull(theCompiler);
				final String sourceXPath = (String)pair.first; final String searchXPath = (String)pair.second;
				((List)theCompiler.pathsBySource.getOrDefault(sourceXPath, Collections.emptyList())).forEach(new PathAction(theMap, searchXPath, 24));
			break;
			case 2:
				final RootSetBuilder theConstructor = (RootSetBuilder)first;
				final ClassMapping theClassMapping = (ClassMapping)second;
				final InstantiationSite asInstantiationAtRuntime = (InstantiationSite)t;

				Objects.requireNonNull(theConstructor);

				// Unresolved sites and abstract targets are skipped silently, so only concrete
				// targets are bound.
				if(asInstantiationAtRuntime.isResolved())
				{
					final Resolution theResolution = asInstantiationAtRuntime.resolution();
					if(theResolution.target.isAbstract() == false)
					{
						final NodePattern thePattern = theResolution.target.pattern();
						final Binding theBinding = theResolution.binding;
						final BoundPattern theNode = new BoundPattern(thePattern, theBinding);
						theConstructor.bind(theClassMapping, theNode);
						// Eager bindings also make the target pattern a root and register the
						// bound node, passed as both of the first two arguments, with the class
						// mapping.
						if (theBinding.isEager())
						{
							theConstructor.addRootPattern(thePattern);
							theConstructor.registry.register(theNode, theNode, theClassMapping);
						}
					}
				}

			break;
			case 3:
				final RootSetBuilder theConstructor2 = (RootSetBuilder)first;
				final BiConsumer theReader = (BiConsumer)second;
				final ModelList theModelList = (ModelList)t;

				Objects.requireNonNull(theConstructor2);

				final AccessKind type = theModelList.getType();

				final ModelGroup group = theModelList.group();
				final Set theModels = theConstructor2.models;
				Objects.requireNonNull(theModels);
				// The builder's model set is wrapped in a SetLookup with code 1, and the reader
				// taken from `second` receives what readModels produces.
				theConstructor2.readModels(type, group, new SetLookup(theModels, 1), theReader);
			break;
			case 4:
				final RootSetBuilder theConstructor4 = (RootSetBuilder)first;
				final PatternSpec thePattern = (PatternSpec)second;
				final PatternSink theSink = (PatternSink)t;
				Objects.requireNonNull(theConstructor4);
				theSink.receive(thePattern);
			break;
			case 5:
				final RootSetBuilder theConstructor3 = (RootSetBuilder)first;
				final NoOpCodeVisitor theVisitor = (NoOpCodeVisitor)second;
				final BoundPattern thePattern2 = (BoundPattern)t;

				// The mode is set before visiting, so the visit sees the pattern with its action
				// already enabled.
				theConstructor3.actions.setMode(thePattern2, ActionMode.ENABLE_ACTION);
				Objects.requireNonNull(theConstructor3.context);
				theConstructor3.visit(theVisitor, thePattern2);
			break;
			case 6:
				final MaterializeTest theMaterializeTest = (MaterializeTest)first;
				final AccessKind kind2 = (AccessKind)t;

				// Only kinds missing from `known` reach `pending`.
				if(!theMaterializeTest.known.contains(kind2))
					theMaterializeTest.pending.add(kind2);
			break;
			case 7:
				final CallSiteInfo theCallSiteInfo = (CallSiteInfo)first;
				final NodePattern theCallSite = (NodePattern)second;
				final BoundPattern theOwningPattern = (BoundPattern)t;

				theCallSiteInfo.graph.link(theCallSite.endpoint, theOwningPattern);
			break;
			case 8:
				final Set theSet = (Set)first;
				final List theList = (List)second;
				final CallSite2 theCallSite2 = (CallSite2)t;

				// The same value goes to both: the set drops repeats while the list keeps every
				// occurrence in order.
				theSet.add(theCallSite2.value());
				theList.add(theCallSite2.value());
			break;
			case 9:
				final Set set = (Set)first;
				final Consumer consumer2 = (Consumer)second;
				// Set.add returns false for an element already present, so the consumer runs once
				// per distinct element.
				if(set.add(t))
					consumer2.accept(t);
			break;
			case 10:
				final ModifierApplier theApplier = (ModifierApplier)first;
				final ModifiableNode theTarget = (ModifiableNode)second;
				final ModifierSpec theSpec = (ModifierSpec)t;
				final Map<Class, List<Integer>> modifierTable = ModifierApplier.TYPE_MODIFIERS;
				Objects.requireNonNull(theApplier);
				// Optionally clear bits 1, 2 and 4 before adding the spec's modifiers.
				theTarget.setModifiers((theSpec.clearsVisibility() ? theTarget.getModifiers() & ~1 & ~4 & ~2 : theTarget.getModifiers()) | theSpec.modifiers.intValue());
				// The override is applied after the modifier bits are set.
				if(theSpec.hasOverride())
					theTarget.applyOverride(theSpec.override);
			break;
			case 11:
				final SourceContext theSource = (CompiledSource)first;
				final CallbackContext theContext = (CallbackContext)second;
				((SourceCallback)t).apply(theContext, theSource.config);
			break;
			default:
				final TransformCollector theCollector = (TransformCollector)first;
				final TransformDeclaration theDeclaration = (TransformDeclaration)second;
				final Class transformClass = (Class)t;
				Objects.requireNonNull(theCollector);
				// Checks run in order: the class implements AstTransformation, carries
				// TransformationAnnotation, and runs no earlier than SEMANTIC_ANALYSIS. Either of
				// the first two failures records an error and returns.
				if(!AstTransformation.class.isAssignableFrom(transformClass))
				{
					final String message = "Not an ASTTransformation: " + transformClass.getName() + " declared by " + theDeclaration.declaringClass.getName();
					final SourceContext source = theCollector.source;
					source.errors.addError(new SimpleErrorMessage(message, source));
					return;
				}
				final TransformationAnnotation annotation = (TransformationAnnotation)transformClass.getAnnotation(TransformationAnnotation.class);
				if(annotation == null)
				{
					final String message = "AST transformation implementation classes must be annotated with "
							+ TransformationAnnotation.class.getName() + ". " + transformClass.getName() + " lacks this annotation.";
					final SourceContext source = theCollector.source;
					source.errors.addError(new SimpleErrorMessage(message, source));
					return;
				}
				final CompilationPhase phase = annotation.phase();
				// Phases are compared by number, so SEMANTIC_ANALYSIS itself passes.
				if(phase.getPhaseNumber() < CompilationPhase.SEMANTIC_ANALYSIS.getPhaseNumber())
				{
					final String message = theDeclaration.declaringClass.getName() + " is defined to be run in compile phase " + phase
							+ ". Local AST transformations must run in SEMANTIC_ANALYSIS or later!";
					final SourceContext source = theCollector.source;
					source.errors.addError(new SimpleErrorMessage(message, source));
				}
				// A phase error above is only recorded, not thrown, so execution continues.
				if(!TransformFilters.isRestricted(theCollector.transforms) || transformClass == BuiltinTransform.class)
					theCollector.transforms.addTransform(transformClass, theDeclaration);
		}
	}

	/**
	 * `first`, `second` and the opcode are set once; the real types of the first two depend on the
	 * opcode and are cast inside accept.
	 */
	public final Object first;
	public final Object second;
	public final int opcode;
}
