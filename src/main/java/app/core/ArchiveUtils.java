/*
 * Gathers static helpers and a stateless implementation of many callback interfaces, shared
 * through INSTANCE. The helpers write one zip entry with its size and CRC filled in, copy class
 * signature data onto an ExprType, read a lowercase 17-character file prefix, and set a view's
 * rotation or vertical offset. The instance methods hash, compare and interpolate values, resolve
 * nested and typed expressions to step references, and answer the other callbacks with a new empty
 * list, true, or no action. Only the (Attributes2, BuildContext) constructor sets scope.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ArchiveUtils implements Provider2, ExprResolver, ValueHasher,
AccessCollector, PairSource, HookListener, EmptyAware, ActivityListener,
Interpolator2 {

	public static final int NONE = 0;
	public static boolean verbose = true;
	public static boolean strict = true;
	public static boolean cacheEnabled = true;
	public final static Object[] EMPTY_ARGS = new Object[0];

	public static final ArchiveUtils INSTANCE = new ArchiveUtils();

	/** The method the (Attributes2, BuildContext) constructor declares: Log.i(String, String). */
	public AccessCall scope;

	// Writes a single entry with a fixed timestamp of 0.
	public static void writeZipEntry(ZipOutputStream output, String name,
			byte[] data, int compressionMethod) throws IOException {
		ByteRange input = new ByteRange(data, 0, data.length);
		CRC32 crc = new CRC32();
		byte[] bytes = input.data;

		// Size and CRC are put on the entry before putNextEntry because ZipOutputStream requires
		// both up front for STORED entries.
		crc.update(bytes, 0, data.length);
		ZipEntry entryInfo = new ZipEntry(name);

		entryInfo.setMethod(compressionMethod);
		entryInfo.setSize(data.length);
		entryInfo.setCrc(crc.getValue());
		entryInfo.setTime(0);

		output.putNextEntry(entryInfo);
		output.write(bytes, 0, data.length);
		output.closeEntry();
	}

	/**
	 * With a generic descriptor, a SignatureTypeVisitor walks it and supplies the type parameters
	 * and interfaces. Without one, the superclass and each interface are looked up by name through
	 * resolver.
	 */
	public static void applyResolution(ExprType target, ClassSignature signature,
			ProtoMessage4Resolver2 resolver) {
		if (signature.descriptor != null) {
			ArrayList allTypeParams = new ArrayList();
			SignatureTypeVisitor analyzer = new SignatureTypeVisitor(resolver, resolver,
					target, allTypeParams);
			new SignatureReader(signature.descriptor, 7).accept(analyzer);
			analyzer.finish();
			TypeParameter[] typeParamArray = (TypeParameter[]) analyzer.typeParameters.toArray(
					TypeParameter.EMPTY_ARRAY);
			// An empty result leaves the type parameters already on target as they are.
			if (typeParamArray.length > 0) {
				target.setTypeParameters(typeParamArray);
			}
			ExprType[] interfaceArray = (ExprType[]) allTypeParams
					.toArray(ExprType.EMPTY_ARRAY);
			target.setInterfaces(interfaceArray);
		} else {
			if (signature.signature != null) {
				ExprType superClass = resolver
						.lookupType(signature.signature.replace('/', '.'));
				target.getClassInfo().superType = superClass;
			}
			ExprType[] classList = new ExprType[signature.interfaces.length];
			for (int i = 0; i < signature.interfaces.length; i++) {
				ExprType typeRef = resolver.lookupType(
						ScriptLoader.toClassName(signature.interfaces[i]));
				classList[i] = typeRef;
			}
			// When target has a delegate, the interfaces go on the delegate and target.interfaces
			// is left unchanged.
			ExprType baseClass = target.delegate;
			if (baseClass != null) {
				baseClass.setInterfaces(classList);
			} else {
				target.interfaces = classList;
			}
		}
	}

	// Returns the first 17 characters of the file in lower case, or "" if it cannot be read.
	public static String readHeaderPrefix(String filePath) {
		final StringBuffer contentBuffer = new StringBuffer(1000);
		try {
			BufferedReader reader = new BufferedReader
					(new FileReader(filePath));
			char[] buffer = new char[1024];
			int charsRead;
			while ((charsRead = reader.read(buffer)) != -1) {
				contentBuffer.append(String.valueOf(buffer, 0, charsRead));
			}
			reader.close();
			// substring throws when the text is shorter than 17 characters, and the catch below
			// turns that into "", so a 10-character file yields the empty string.
			return contentBuffer.toString().toLowerCase().substring(0, 17);
		} catch (IOException | StringIndexOutOfBoundsException e) {
			return "";
		}
	}

	public static final int hashCodeOrZero(Object value) {
		return (value != null) ? value.hashCode() : 0;
	}

	public static void setViewRotation(View view, float newRotation) {
		view.setRotation(newRotation);
	}

	/**
	 * Example: a scope hash of 2 and a name hash of 5 give 2 * 31 + 5 = 67.
	 */
	@Override
	public int hashOf(Object floatValue) {
		BaseEntry seriesData = (BaseEntry) floatValue;
		return seriesData.scope.hashCode() * 31 + seriesData.name.hashCode();
	}

	/**
	 * The int cast truncates toward zero: going from 10 to 20 at fraction 0.25 gives 12.5, which
	 * is returned as 12. Fractions outside 0 to 1 extrapolate.
	 */
	@Override
	public Object interpolate(float fraction, Object startValue, Object endValue) {
		int integerStart = ((Integer)startValue).intValue();
		int integerEnd = ((Integer)endValue).intValue();
		return (int)(integerStart + fraction * (integerEnd - integerStart));
	}

	@Override
	public boolean valuesEqual(Object colorA, Object colorB) {
		BaseEntry color1 = (BaseEntry) colorA;
		BaseEntry color2 = (BaseEntry) colorB;
		// This check is also true when both arguments are null; exactly one null gives false.
		if (color1 == color2) {
			return true;
		}
		if (color1 == null || color2 == null) {
			return false;
		}
		if (color1.hasSameScope(color2)) {
			return color1.name.equals(color2.name);
		}
		return false;
	}

	public static void setViewTranslationY(View view, float offset) {
		view.setTranslationY(offset);
	}

	/**
	 * Declares scope under the name "i" from the owner kind and from the base kind combined with
	 * two copies of the element kind.
	 */
	public ArchiveUtils(Attributes2 attributes2, BuildContext context) {
		AccessKind left = attributes2.ownerKind;
		AccessKind right = attributes2.baseKind;
		AccessKind[] coords = new AccessKind[2];
		coords[0] = attributes2.elementKind;
		coords[1] = attributes2.elementKind;
		scope = attributes2.declare(left, attributes2.combine(right, coords), "i");
	}

	public ArchiveUtils() {}

	@Override
	public Object get2() {
		return new ArrayList();
	}

	@Override
	public boolean isEmpty() {
		return true;
	}

	@Override
	public void onActivity(Activity activity) { }

	@Override
	public boolean canResolve(Expr type) {
		// A null type throws NullPointerException rather than returning false.
		Objects.requireNonNull(type);
		return ((type instanceof NestedExpr) || (type instanceof TypedExpr));
	}

	@Override
	public StepRef resolve(Expr kClass) {
		Objects.requireNonNull(kClass);
		// canResolve is not checked here; any expression that is not a NestedExpr resolves to its
		// owner type's step reference.
		if (kClass instanceof NestedExpr) {
			Expr enclosingClass = kClass.getEnclosingClass();
			return enclosingClass.toStepRef();
		}
		return kClass.getOwnerType().ownerStepRef();
	}

	@Override
	public void forEach(BiConsumer action) { }

	@Override
	public void collect(AccessKind type, Collection items) { }

	@Override
	public void onHookAttached(Node3 color) { }

	@Override
	public void onHookChanged(Node3 oldColor, Node3 newColor) { }


	/**
	 * The arguments are ignored and scope stays null.
	 */
	public ArchiveUtils(int index, ModeSpec MODE, TokenStream tokens, int start, int end,
			boolean enabled) {
	}

	public ArchiveUtils(boolean lastTokenTested, boolean lastScopeTested,
			int recordClass) {
	}

	public ArchiveUtils(LevelRecords recordsByLevel) {
	}
}
