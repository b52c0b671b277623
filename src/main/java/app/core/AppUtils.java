/*
 * Collects unrelated static helpers and a set of interface callbacks; the class declares no
 * fields, so nothing is shared between calls. The helpers cover Android screen and status-bar
 * measurements, guarded system-property reads, a check of a class file's minor version, a
 * clock-time window test, array and iterable utilities, and an IR rewrite that turns counted loops
 * running exactly once into straight-line code. Only a few helpers call each other:
 * formatParameters uses nameOrUnknown, isWithinTimeWindow uses parseTimeOfDay, getStatusBarHeight
 * falls back to getWindowVisibleTop and iterateValues goes through mapIterable. The instance
 * methods mostly return fixed values or throw; interpolation, relabeling and buffer writing are
 * the exceptions.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * Declares no fields, so every instance method works only from its arguments, and the three
 * constructors build objects that behave identically.
 */
public class AppUtils implements Relabeler, Evaluator, Provider2, Hooks, Access, Visitor, Sink, Handler {

    public AppUtils() {}

    public AppUtils(int i) {}

    public AppUtils(Object o) {}

    /**
     * Returns without reading anything for test classes, and for the trace-visitor and
     * check-adapter classes matched below, under the groovyjarjarasm/asm/ prefix. Any other class
     * must have its own bytecode readable from its class loader, with a minor version of 65535,
     * the value the class file format reserves for classes built with preview features. Example: a
     * normal class with minor version 0 throws IllegalStateException.
     */
    public static void checkClassVersion(Object obj) {
        Class<?> clazz = obj.getClass();
        // The binary name with dots turned into slashes, e.g. a.b.C$D becomes a/b/C$D, matches the
        // resource path of the class file once ".class" is appended.
        String classFileName = clazz.getName().replace('.', '/');

        // On vérifie si c'est une classe de test ou de trace/check sensible
        boolean untestedClass =
                classFileName.startsWith("groovyjarjarasm/asm/") &&
                        (classFileName.contains("Test$") ||
                                Pattern.matches("groovyjarjarasm/asm/util/Trace(Annotation|Class|Field|Method|Module|RecordComponent|Signature)Visitor(\\$.*)?", classFileName) ||
                                Pattern.matches("groovyjarjarasm/asm/util/Check(Annotation|Class|Field|Method|Module|RecordComponent|Signature)Adapter(\\$.*)?", classFileName));

        if (!untestedClass) {
            // Charger le .class depuis le classloader de l'objet
            InputStream classStream = clazz.getClassLoader().getResourceAsStream(classFileName + ".class");
            // A null stream means the loader cannot supply the bytecode as a resource, so the
            // check fails instead of passing.
            if (classStream == null) {
                throw new IllegalStateException("Bytecode not available, can't check class version");
            }

            // try-with-resources closes the data stream, and with it the class stream, on every
            // path, including when the version error is thrown inside the block.
            try (DataInputStream dis = new DataInputStream(classStream)) {
                dis.readInt(); // skip magic number (0xCAFEBABE)
                // In the class file layout the two-byte minor version directly follows the
                // four-byte magic, and readUnsignedShort yields 0 to 65535, so only the all-ones
                // value is accepted.
                int minorVersion = dis.readUnsignedShort();

                if (minorVersion != 65535) {
                    throw new IllegalStateException("ASM9_EXPERIMENTAL can only be used by classes compiled with --enable-preview");
                }
            } catch (IOException e) {
                // Any read failure, such as a file ending before six bytes (EOFException),
                // surfaces as IllegalStateException with the cause attached.
                throw new IllegalStateException("I/O error, can't check class version", e);
            }
        }
    }

    /**
     * TypeTables.of is looked up again on each call; primaryTypeOf, secondaryTypeOf,
     * tertiaryTypeOf and typeOwnerOf each read one field of its result.
     */
    public static TypeInfo secondaryTypeOf(TypedElement element) {
        return TypeTables.of(element).secondaryType;
    }

    /**
     * Convertir des DP en PX avec les ressources de l'application courante.
     */
    public static int dpToPx(float f) {
        // Multiplying by the display density and adding 0.5 before the int cast rounds
        // non-negative results to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0,
        // so 28. The density comes from ActivityThread.currentApplication() rather than from a
        // caller-supplied context.
        return (int) (f * ActivityThread.currentApplication().getResources().getDisplayMetrics().density + 0.5F);
    }

    public static TypeInfo tertiaryTypeOf(TypedElement element) {
        return TypeTables.of(element).tertiaryType;
    }

    /**
     * Retourne le référent local accepté d'une expression ; pour une liste, seul le premier élément compte.
     */
    public static LocalReferent findEligibleReferent(Expression expression) {
        // Null input, an empty list, a non-reference expression, a non-local referent and a local
        // that fails isEligible all give null, so callers need only one null check.
        if (expression == null) {
            return null;
        }
        if (expression instanceof ExpressionList) {
            List<Expression> items = ((ExpressionList) expression).items;
            if (items.isEmpty()) {
                return null;
            }
            // Because this recurses, nested lists unwrap through their first item at each level;
            // later items are never examined, even when the first yields null.
            return findEligibleReferent(items.get(0));
        }
        if (!(expression instanceof ReferenceExpression)) {
            return null;
        }
        Referent referent = ((ReferenceExpression) expression).referent;
        if (!(referent instanceof LocalReferent)) {
            return null;
        }
        LocalReferent local = (LocalReferent) referent;
        if (local.isEligible()) {
            return local;
        }
        return null;
    }

    /**
     * Formate les paramètres sous la forme "type nom = valeur", séparés par des virgules.
     */
    public static String formatParameters(Parameter[] parameters) {
        // Null and empty arrays both give the empty string, so the separator logic never runs for
        // them.
        if (parameters == null) {
            return "";
        }
        if (parameters.length == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int length = parameters.length;
        // The separator is appended only after entries that are not at the last index, so three
        // entries give "a, b, c" with no trailing comma.
        for (int i = 0; i < length; i++) {
            Parameter parameter = parameters[i];
            // A null array slot contributes "<unknown>" alone; a parameter with a null name keeps
            // "<unknown>" as its name text but still gets its type prefix.
            String text = "<unknown>";
            if (parameter != null) {
                String name = parameter.name;
                if (name != null) {
                    text = name;
                }
                String typeName = nameOrUnknown(parameter.type);
                // With a default value the text becomes type, name, "=" and the default's
                // getText(), e.g. "int count = 5"; without one, type and name are passed to
                // Concat.of with a single space between them.
                if (parameter.defaultValue != null) {
                    text = typeName + " " + text + " = " + parameter.defaultValue.getText();
                } else {
                    text = Concat.of(typeName, " ", text);
                }
            }
            builder.append(text);
            if (i < length - 1) {
                builder.append(", ");
            }
        }
        return builder.toString();
    }

    /**
     * Indique si l'heure actuelle est dans la plage "HH:mm" [start, end] ; une plage qui passe minuit est acceptée.
     */
    public static boolean isWithinTimeWindow(String start, String end) {
        // Only the time of day is compared: now and both parsed bounds receive the same year,
        // month and day, so the calendar date of the call has no effect. A bound that fails to
        // parse throws RuntimeException from parseTimeOfDay.
        Calendar now = Calendar.getInstance();
        now.set(Calendar.YEAR, 1970);
        now.set(Calendar.MONTH, Calendar.JANUARY - 1);
        now.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Calendar startTime = parseTimeOfDay(start, format);
        Calendar endTime = parseTimeOfDay(end, format);
        // When end is before start, the window wraps midnight and is tested as after start or
        // before end: for "22:00" to "06:00", 23:15 and 05:30 are inside, while 12:00 is not.
        // Otherwise both bounds are inclusive, and equal bounds also take this second branch.
        return endTime.before(startTime) ? now.after(startTime) || now.before(endTime)
                : !now.before(startTime) && !now.after(endTime);
    }

    public static TypeOwner typeOwnerOf(TypedElement element) {
        return TypeTables.of(element).owner;
    }

    /**
     * The capability stored under CapabilityKeys.TYPE_INFO is cast to TypeCapability, so a stored
     * value of any other kind fails with ClassCastException at this line.
     */
    public static TypeInfo capabilityTypeOf(CapabilityHolder holder) {
        return ((TypeCapability) holder.getCapability(CapabilityKeys.TYPE_INFO)).typeInfo;
    }

    /**
     * Réécrit les boucles à compteur constant qui ne font qu'une seule itération :
     * le bloc du test entre directement dans le corps, et le corps sort ensuite de la boucle.
     */
    public static void removeSingleIterationLoops(AppView appView, Operands code) {
        // The whole pass is a no-op unless the options enable loop optimizations, and in that case
        // nothing is refreshed either.
        if (!appView.options().loopOptimizationsEnabled) {
            return;
        }
        // Each block is tried as a loop header in turn; a rewrite only sets changed, and the IR is
        // refreshed once after the full scan rather than after each rewrite.
        Iterator<Block> blockIterator = code.blocks.iterator();
        boolean changed = false;
        while (blockIterator.hasNext()) {
            Block block = blockIterator.next();
            Expr exit = block.getLastExpr();
            boolean ifIsFirst;
            findFirst:
            {
                // A header qualifies only if it ends in a two-operand comparison (not a test
                // against zero) and every instruction before that comparison is ignorable, so the
                // comparison is the first real instruction in the block.
                if (exit instanceof IfExpr && !exit.asIf().isZeroTest()) {
                    Iterator instructions = block.instructions.iterator();
                    Expr instruction;
                    do {
                        if (!instructions.hasNext()) {
                            // Running out of instructions before meeting an IfExpr is treated as
                            // an unsupported state rather than a non-match.
                            throw new UnsupportedException();
                        }
                        instruction = (Expr) instructions.next();
                        if (instruction instanceof IfExpr) {
                            ifIsFirst = true;
                            break findFirst;
                        }
                    } while (instruction.isIgnorable());
                }
                // Reached either when the exit is not a suitable comparison or when a
                // non-ignorable instruction comes before it.
                ifIsFirst = false;
            }
            if (!ifIsFirst) {
                continue;
            }

            IfExpr ifInstruction = block.getLastExpr().asIf();
            MergeRef phi;
            // The comparison must pit a LongConstant-defined value against a phi, in either order;
            // which side holds the phi later decides how the comparison sign is computed.
            if (ifInstruction.rightValue().definition instanceof LongConstant && ifInstruction.leftValue().isMerge()) {
                phi = ifInstruction.leftValue().asMerge();
            } else if (!(ifInstruction.leftValue().definition instanceof LongConstant) || !ifInstruction.rightValue().isMerge()) {
                phi = null;
            } else {
                phi = ifInstruction.rightValue().asMerge();
            }
            // The phi must have exactly two operands, one per header predecessor, and must live in
            // the header itself; otherwise no rewrite is attempted for this block.
            if (phi == null || phi.operands.size() != 2 || phi.block != ifInstruction.block) {
                phi = null;
            }

            boolean rewritten = false;
            if (phi != null) {
                // Phi operand i pairs with header predecessor i, which is how each accepted
                // operand identifies its incoming block.
                int index = 0;
                Block incrementBlock = null;
                Block initBlock = null;
                int step = 0;
                int initialValue = 0;
                boolean matched;
                // Un opérande doit être une constante, l'autre phi + pas (ou phi - pas)
                while (true) {
                    // Accepting both operands sets matched; any rejected operand ends the scan
                    // with matched false. Because the increment and constant cases each refuse a
                    // second occurrence, a match means exactly one constant entry edge and one
                    // increment edge.
                    if (index >= phi.operands.size()) {
                        matched = true;
                        break;
                    }
                    StepRef operand = phi.operand(index);
                    rejectOperand:
                    {
                        if (!operand.isMerge()) {
                            Block predecessor = (Block) ifInstruction.block.predecessors().get(index);
                            if (!operand.isConstant()) {
                                Expr definition = operand.definition;
                                rejectIncrement:
                                {
                                    // An add counts as the increment when its inputs are one
                                    // nonzero LongConstant, which becomes step, plus the phi
                                    // itself once; i = i + 1 gives step 1. A repeated phi, a
                                    // second constant or any other input rejects it.
                                    if (definition instanceof AddInstruction) {
                                        if (incrementBlock != null) {
                                            break rejectOperand;
                                        }
                                        boolean seenPhi = false;
                                        for (StepRef inValue : (ArrayList<StepRef>) operand.definition.inputs) {
                                            if (inValue.isConstant()) {
                                                if (inValue.constant() instanceof LongConstant) {
                                                    int value = (int) inValue.definition.asNumberConst().value;
                                                    if (value != 0 && step == 0) {
                                                        step = value;
                                                        continue;
                                                    }
                                                    break rejectIncrement;
                                                }
                                            }
                                            if (inValue == phi && !seenPhi) {
                                                seenPhi = true;
                                                continue;
                                            }
                                            break rejectIncrement;
                                        }
                                        incrementBlock = predecessor;
                                        index++;
                                        continue;
                                    }
                                    // A subtraction is accepted only as phi minus a nonzero
                                    // LongConstant, and step takes the negated constant, so i = i
                                    // - 2 gives step -2.
                                    if (!(operand.definition instanceof SubInstruction) || incrementBlock != null) {
                                        break rejectOperand;
                                    }
                                    BinaryOp sub = (BinaryOp) operand.definition;
                                    if (sub.leftOperand() == phi) {
                                        StepRef right = sub.rightOperand();
                                        if (right.isConstant()) {
                                            if (right.constant() instanceof LongConstant) {
                                                int value = -(int) right.definition.asNumberConst().value;
                                                if (value != 0) {
                                                    step = value;
                                                    incrementBlock = predecessor;
                                                    index++;
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                }
                                incrementBlock = predecessor;
                            } else if (operand.constant() instanceof LongConstant && initBlock == null) {
                                initialValue = (int) operand.definition.asNumberConst().value;
                                initBlock = predecessor;
                                index++;
                                continue;
                            }
                        }
                    }
                    matched = false;
                    break;
                }

                if (matched) {
                    // Collecte des blocs du corps de la boucle en remontant depuis le bloc d'incrément
                    Block ifBlock = ifInstruction.block;
                    // The header is marked seen before the walk starts, so the backward search
                    // from the increment block stops at the header instead of passing through it
                    // into code before the loop.
                    WorkList workList = WorkList.newWorkList();
                    workList.addIfNotSeen(incrementBlock);
                    workList.seen.add(ifBlock);
                    Set loopBlocks;
                    while (true) {
                        if (!workList.hasNext()) {
                            loopBlocks = workList.seenSet();
                            break;
                        }
                        Block current = (Block) workList.next();
                        // Reaching a block with no predecessors means the walk went back to the
                        // method entry without closing a cycle through the header, so the
                        // candidate is dropped.
                        if (current.predecessors().isEmpty()) {
                            loopBlocks = null;
                            break;
                        }
                        for (Block predecessor : current.predecessors()) {
                            workList.addIfNotSeen(predecessor);
                        }
                    }

                    // The entry edge must come from outside the collected body; if the constant's
                    // predecessor lies inside it, the phi does not describe a counter set before
                    // the loop.
                    if (loopBlocks != null && !loopBlocks.contains(initBlock)) {
                        Block exitTarget;
                        boolean targetsFound;
                        Block loopTarget;
                        // Exactly one branch target must lie in the body: it becomes loopTarget
                        // and the other becomes exitTarget. If both or neither lie inside, the
                        // rewrite is abandoned.
                        if (loopBlocks.contains(ifInstruction.trueTarget())) {
                            if (!loopBlocks.contains(ifInstruction.falseTarget())) {
                                exitTarget = ifInstruction.falseTarget();
                                loopTarget = ifInstruction.trueTarget();
                                targetsFound = true;
                            } else {
                                exitTarget = null;
                                targetsFound = false;
                                loopTarget = null;
                            }
                        } else if (loopBlocks.contains(ifInstruction.falseTarget())) {
                            exitTarget = ifInstruction.trueTarget();
                            loopTarget = ifInstruction.falseTarget();
                            targetsFound = true;
                        } else {
                            exitTarget = null;
                            targetsFound = false;
                            loopTarget = null;
                        }

                        if (targetsFound) {
                            // Exit blocks are the successors of body blocks that are not
                            // themselves in the body.
                            Set exitBlocks = IrUtils.newSet();
                            for (Block loopBlock : (Set<Block>) loopBlocks) {
                                exitBlocks.addAll(loopBlock.successors());
                            }
                            exitBlocks.removeAll(loopBlocks);
                            boolean phisStayInLoop;
                            checkPhis:
                            {
                                // With a single exit block the header phis are accepted as they
                                // are; with several, any header phi with a user or phi user
                                // outside the body blocks the rewrite.
                                if (exitBlocks.size() != 1) {
                                    Iterator phiIterator = ifInstruction.block.phis.iterator();
                                    nextPhi:
                                    while (phiIterator.hasNext()) {
                                        StepRef headerPhi = (MergeRef) phiIterator.next();
                                        Iterator<Expr> users = headerPhi.users().iterator();
                                        do {
                                            if (!users.hasNext()) {
                                                Iterator phiUsers = headerPhi.mergeUsers().iterator();
                                                do {
                                                    if (!phiUsers.hasNext()) {
                                                        continue nextPhi;
                                                    }
                                                } while (loopBlocks.contains(((MergeRef) phiUsers.next()).block));
                                                break;
                                            }
                                        } while (loopBlocks.contains(users.next().block));
                                        phisStayInLoop = false;
                                        break checkPhis;
                                    }
                                }
                                phisStayInLoop = true;
                            }

                            if (phisStayInLoop) {
                                // La première évaluation doit entrer dans la boucle, la seconde en sortir
                                if (ifInstruction.successorFor(Integer.signum(ifInstruction.rightValue().isConstant()
                                        ? initialValue - (int) ifInstruction.rightValue().definition.asNumberConst().value
                                        : (int) ifInstruction.leftValue().definition.asNumberConst().value - initialValue)) == loopTarget) {
                                    // The second evaluation uses initialValue + step; in the
                                    // example that is 1, giving signum(1 - 1) = 0, and
                                    // successorFor(0) must be exitTarget, so the body runs exactly
                                    // once.
                                    int secondValue = initialValue + step;
                                    if (ifInstruction.successorFor(ifInstruction.rightValue().isConstant()
                                            ? Integer.signum(secondValue - (int) ifInstruction.rightValue().definition.asNumberConst().value)
                                            : Integer.signum((int) ifInstruction.leftValue().definition.asNumberConst().value - secondValue)) == exitTarget) {
                                        Block header = ifInstruction.block;
                                        // The increment edge's index is read before any
                                        // predecessor is removed; with two predecessors, the entry
                                        // edge sits at 1 - incrementIndex.
                                        int incrementIndex = header.predecessors().indexOf(incrementBlock);
                                        for (MergeRef headerPhi : (ArrayList<MergeRef>) header.phis) {
                                            StepRef entryValue = headerPhi.operand(1 - incrementIndex);
                                            StepRef incrementedValue = headerPhi.operand(incrementIndex);
                                            // Users are copied first because replaceValue changes
                                            // the live user list. Inside the body the phi can only
                                            // have held the entry value on the single pass;
                                            // outside, control now arrives from the increment
                                            // block, so the incremented value is used.
                                            for (Expr user : new ArrayList<>(headerPhi.users())) {
                                                if (loopBlocks.contains(user.block)) {
                                                    user.replaceValue(headerPhi, entryValue);
                                                    continue;
                                                }
                                                user.replaceValue(headerPhi, incrementedValue);
                                            }
                                            for (MergeRef phiUser : new ArrayList<>(headerPhi.mergeUsers())) {
                                                if (loopBlocks.contains(phiUser.block)) {
                                                    phiUser.replaceOperand(headerPhi, entryValue);
                                                    continue;
                                                }
                                                phiUser.replaceOperand(headerPhi, incrementedValue);
                                            }
                                        }
                                        // The header no longer branches: it jumps straight into
                                        // the body and drops its edge to the exit.
                                        GotoInstruction gotoLoop = new GotoInstruction();
                                        gotoLoop.block = loopTarget;
                                        header.setExit(code, gotoLoop);
                                        header.removeSuccessor(exitTarget);
                                        // The increment block's back edge to the header is
                                        // redirected to the exit target and ends in a goto there,
                                        // so the body continues to the exit after its single pass.
                                        incrementBlock.replaceSuccessor(header, exitTarget);
                                        GotoInstruction gotoExit = new GotoInstruction();
                                        gotoExit.block = exitTarget;
                                        incrementBlock.setExit(code, gotoExit);
                                        // Removing the header's increment predecessor and moving
                                        // exitTarget's predecessor entry from header to
                                        // incrementBlock brings both predecessor lists into line
                                        // with the new edges.
                                        header.removePredecessor(incrementBlock, IrUtils.newSet());
                                        exitTarget.replacePredecessor(header, incrementBlock);
                                        rewritten = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            changed |= rewritten;
        }
        // The refresh runs only when at least one loop was rewritten during the scan.
        if (changed) {
            code.refresh();
        }
    }

    public static TypeInfo attributeTypeOf(AttributeHolder holder) {
        return ((TypeAttribute) holder.getAttribute(AttributeKeys.TYPE_INFO)).typeInfo;
    }

    public static TypeInfo primaryTypeOf(TypedElement element) {
        return TypeTables.of(element).primaryType;
    }

    public static Iterable wrapAsIterable(Object obj) {
        return new ObjectIterable(obj, 1);
    }

    public static void checkArgument(boolean bl) {
        if (!bl) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Appends the given anchor text after the '#' of a fixed troubleshooting-document address,
     * without encoding the anchor.
     */
    public static String getTroubleshootingLink(String link) {
        return Strings.concat("https://github.com/google/gson/blob/main/Troubleshooting.md#", link);
    }

    /**
     * Convertir des DP (dip / density pixels) en PX (pixels bruts) 
     * via le contexte d'application.
     */
    public static int dpToPxWithContext(Context context, float f) {
        // Uses the same half-up rounding as dpToPx, but reads the density from the given context's
        // application context, so any Context can be passed.
        return (int)((f * context.getApplicationContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Checking reference equality first makes two nulls equal and skips equals for the same
        // object; a null a with a non-null b is false without any call.
        return a == b || (a != null && a.equals(b));
    }

    public static boolean getBooleanProperty(String key) {
        try {
            // Boolean.getBoolean is true only when the system property exists and equals "true",
            // ignoring case; a SecurityException is reported as false.
            return Boolean.getBoolean(key);
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Retourne le nom du type, ou "<unknown>" si c'est null ou si le nom n'est pas renseigne
     */
    public static String nameOrUnknown(Key2 type) {
        // A null type and a type whose getName returns null both map to the same placeholder that
        // formatParameters shows for null parameters.
        if (type == null) {
            return "<unknown>";
        }
        if (type.getName() == null) {
            return "<unknown>";
        }
        return type.getName();
    }
    public static Long getLongProperty(String key, Long defaultValue) {
        try {
            // Long.getLong falls back to defaultValue when the property is missing or is not a
            // parsable long; a SecurityException gives the same default.
            return Long.getLong(key, defaultValue);
        } catch (SecurityException e) {
            return defaultValue;
        }
    }

    /**
     * Obtenir la largeur et la hauteur de l'ecr en pixels
     * Utilise le `getApplicationContext ()`
     *
     * @param context Any Context
     * @return tableau d'int avec [ width, height ]
     */
    public static int[] getScreenSize(Context context) {
        // Metrics come from the default display through the application context's window service,
        // so the result does not depend on which component's context is passed.
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return new int[] { outMetrics.widthPixels, outMetrics.heightPixels };
    }

    /**
     * Retourne le top de la fenetre visible pour l'activite donnee
     */
    public static int getVisibleFrameTop(Activity activity) {
        Rect rect = new Rect();
        // getWindowVisibleDisplayFrame fills rect with the window's visible display frame; only
        // its top edge is returned.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    /**
     * Obtenir la hauteur de la barre de statut (systeme) en pixels
     * @param activity utiliser pour obtenir les ressources
     * @return hauteur en px ; si la ressource donne 0, le top de la zone visible de la fenetre
     */
    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        // getIdentifier returns 0 when the named system dimension does not exist, and a resource
        // that is found may still resolve to 0; both cases fall back to the top of the visible
        // frame.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        if (result == 0) {
            result = getWindowVisibleTop(activity.getWindow());
        }
        return result;
    }

    /**
     * Helper: Retourner le top de la zone visible pour une fenêtre donnée 
     */
    public static int getWindowVisibleTop(Window window) {
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    /**
     * Obtenir la valeur d'une propriété systeme de manière sûre (catch des exceptions communes).
     * Cette méthode renvoie la valeur [defaultValue] si une SecurityException / NullPointerException / IllegalArgumentException survient
     */
    public static String getSystemPropertyOrDefault(String key, String defaultValue) {
        String value = defaultValue;
        try {
            // System.getProperty throws NullPointerException for a null key and
            // IllegalArgumentException for an empty key; those exceptions and a SecurityException
            // leave value at defaultValue.
            value = System.getProperty(key, defaultValue);
        } catch (SecurityException | NullPointerException | IllegalArgumentException e) {
            // conserver la valeur par défaut
        }
        return value;
    }
    /**
     * Check si un [Uri] represente  une reference media 
     * @param uri Uri à checker ; retourne false si null (ex : uri.scheme == "content" && uri.authority == "media" ).
     */
    public static boolean isMediaContentUri(Uri uri) {
        // Scheme and authority must match exactly: scheme content with authority media passes,
        // while authority "media2" or scheme "file" does not.
        return uri != null
                && "content".equals(uri.getScheme())
                && "media".equals(uri.getAuthority());
    }


    /**
     * Valider une largeur/hauteur (dimensions)
     *
     * @return true si aucune des deux ne vaut Integer.MIN_VALUE, la largeur <= 512 et la hauteur <= 384
     */
    public static boolean isValidSize(int width, int height) {
        // Only Integer.MIN_VALUE is excluded below the range, so zero passes the upper-bound
        // tests. Example: 512 by 384 is valid, while 513 by 100 is not.
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }
    /**
     * Ouvre une [InputStream] non mise en cache pr une [URL].
     *
     * @throws IOException si une erreur d'E/S se produit
     */
    public static InputStream openUncachedStream(URL url) throws IOException {
        // Caching is switched off before getInputStream connects; the caller owns the returned
        // stream and must close it.
        URLConnection connection = url.openConnection();
        connection.setUseCaches(false);
        return connection.getInputStream();
    }

    /**
     * Parse une chaine temps au format "HH:mm" et la place sur une date fixe.
     */
    public static Calendar parseTimeOfDay(String value, SimpleDateFormat simpleDateFormat) {
        try {
            // Parsing with "HH:mm" yields hours and minutes with zero seconds. The date fields are
            // then overwritten with the same values isWithinTimeWindow sets on now, so the two
            // compare by time of day.
            Calendar cal = Calendar.getInstance();
            cal.setTime(simpleDateFormat.parse(value));
            cal.set(Calendar.YEAR, 1970);
            cal.set(Calendar.MONTH, Calendar.JANUARY - 1);
            cal.set(Calendar.DAY_OF_MONTH, 1);
            return cal;
        } catch (ParseException e) {
            // Unparsable text, such as "9h30", becomes an unchecked RuntimeException whose message
            // names the text, with the ParseException as its cause.
            throw new RuntimeException(Strings.concat("Error parsing time: ", value), e);
        }
    }

    /**
     * Ramène certains codes vers leur code de base ; les autres sont rendus tels quels.
     */
    public static int normalizeStatusCode(int statusCode) {
        // Fifteen codes map to a lower code, e.g. 213 becomes 203 and 351 becomes 341. Every other
        // value, including all the target codes, is returned unchanged, so applying this twice
        // gives the same result as applying it once.
        switch (statusCode) {
            case 210:
                return 200;
            case 211:
                return 201;
            case 212:
                return 202;
            case 213:
                return 203;
            case 214:
                return 204;
            case 215:
                return 205;
            case 216:
                return 206;
            case 166:
                return 162;
            case 168:
                return 164;
            case 285:
                return 280;
            case 286:
                return 281;
            case 287:
                return 282;
            case 350:
                return 340;
            case 351:
                return 341;
            case 352:
                return 342;
            default:
                return statusCode;
        }
    }

    public static Iterable mapIterable(Iterable iterable, Function mapper) {
        // mapper is not called here; it is only handed to MapFunction inside the returned wrapper.
        return new LazyIterable(new MappedSource(iterable, new MapFunction(mapper, 1)));
    }

    public static Iterable iterateValues(Iterable valueSource) {
        // Goes through mapIterable with the identity function, so each element comes out exactly
        // as it went in.
        return mapIterable(valueSource, Function.identity());
    }

    public static Iterable filterIterable(Iterable iterable, Predicate predicate) {
        return new FilteringSequence(iterable, predicate);
    }

    public static Object findFirstMatch(Object[] array, Predicate predicate) {
        // Returns the first accepted element in index order; null comes back both when nothing
        // matches and when the matching element is itself null.
        for (Object element : array) {
            if (predicate.test(element)) {
                return element;
            }
        }
        return null;
    }

    public static Predicate negatePredicate(Predicate predicate) {
        return new NegatedPredicate(predicate, 1);
    }

    public static Object[] appendElement(Object object, Object[] objects) {
        // Arrays.copyOf keeps the runtime component type of objects, so the new slot must accept
        // object or an ArrayStoreException is thrown; the input array is left unchanged.
        objects = Arrays.copyOf(objects, objects.length + 1);
        objects[objects.length - 1] = object;
        return objects;
    }

    /**
     * Map un array selon [fn] 
     *
     * Retourne [before] lui-meme si [fn] rend chaque element a l'identique ; sinon un
     * nouveau tableau, dans lequel les nouveaux resultats null sont omis.
     *
     * @param before L'source.
     * @param fn a-> b
     * @param emptyArray tableau passe a toArray pour le type du resultat
     * @return Array or a
     */
    public static Object[] mapArray(Object[] before, Function fn, Object[] emptyArray) {
        List storage = null;
        for (int i = 0; i < before.length; i++) {
            Object it = before[i];
            Object after = fn.apply(it);

            // storage stays null while every result is the same reference as its input, so an
            // unchanged array comes back without any allocation. Identity is tested with ==, so an
            // equal but distinct result still counts as a change.
            if (after == it) {
                if (storage != null) {
                    storage.add(it);
                }
            } else {
                // On the first change, the unchanged prefix is copied in and every later element
                // is appended. Example: [a, b, c] with b mapped to null gives storage [a] at i =
                // 1; b is dropped and c is kept, so the result is [a, c].
                if (storage == null) {
                    storage = new ArrayList(before.length);
                    for (int j = 0; j < i; j++) {
                        storage.add(before[j]);
                    }
                }

                if (after != null) {
                    storage.add(after);
                }
            }

        }

        // toArray takes its component type from emptyArray, and per the List contract fills that
        // array itself when it is large enough.
        if (storage != null) {
            return storage.toArray(emptyArray);
        } else {
            return before;
        }
    }

    /**
     * Filtre un array.
     *
     * Copie les elements acceptes par [predicate] dans un nouveau tableau de taille [s],
     * du type d'element de [tptArray].
     */
    public static Object[] filterArray(Object[] input, Predicate predicate, Object[] tptArray, int s) {
        // The component type comes from tptArray, and s fixes the result length: fewer accepted
        // elements leave trailing nulls, more than s throws ArrayIndexOutOfBoundsException.
        // Example: 5 inputs, 2 accepted and s = 3 give [x, y, null].
        Class clazz = tptArray.getClass().getComponentType();
        Object[] storage = (Object[]) Array.newInstance(clazz, s);

        int offset = 0;
        for (int i = 0; i < input.length; i++) {
            Object it = input[i];
            if (predicate.test(it)) {
                storage[offset] = it;
                offset += 1;
            }
        }

        return storage;
    }

    /**
     * Applique [mapper] a chaque element et retourne les resultats sous forme de String.
     */
    public static String[] mapToStringArray(Object[] array, Function mapper) {
        String[] mapped = new String[array.length];
        for (int i = 0; i < array.length; i++) {
            // Each result is cast to String, so a mapper that returns any other type fails with
            // ClassCastException; null results stay null.
            mapped[i] = (String) mapper.apply(array[i]);
        }
        return mapped;
    }

    public Value2 unsupported() {
        // Always throws, so no Value2 is ever returned.
        throw new UnsupportedException();
    }

    public Operands buildIr(Node3 code) {
        // Always throws; no IR is built for any input.
        throw new UnsupportedOperationException("Should never build IR for methods in D8");
    }

    @Override
    public Object get2() {
        // A new empty ArrayDeque on each call, so no two callers receive the same instance.
        return new ArrayDeque<>();
    }

    @Override public void onSetup(java.util.Collection frame) {}
    @Override public void onAttach(Host context) {}
    /**
     * reset empties the given collection in place, while onSetup and onAttach do nothing.
     */
    @Override public void reset(java.util.Collection frame) { frame.clear(); }
    public boolean supportsAll() { return true; }
    /**
     * The context is cast to Capabilities, so any other Runtime throws ClassCastException; the
     * feature argument is not consulted.
     */
    public boolean checkCapability(Feature f, Runtime context) { return ((Capabilities) context).supports(); }
    @Override public String describeStart() { return "Unknown"; }
    public boolean shouldSkip(Unit call, Scope context) { return false; }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Linear interpolation in float: start 10, end 20 and fraction 0.25 give 10 + 0.25 * 10 =
        // 12.5, boxed as a Float. Fractions outside 0 to 1 extrapolate, and any Number works
        // because both ends go through floatValue.
        float startFloat = ((Number) startValue).floatValue();
        return startFloat + fraction * (((Number) endValue).floatValue() - startFloat);
    }
    @Override
    public boolean relabelIfNested(NestedVertex parent, NestedVertex child, LabelOptions options) {
        final Label childLabel = child.label();

        // All checks come before any change, so a false result leaves the parent's name,
        // options.map and the child untouched.
        if (childLabel == null || !childLabel.isDefined()) return false;

        final NamedNode parentNode = child.owner().parent();
        if (parentNode == null) return false;

        // The parent node is cast to NestedVertex, so a parent of another type throws instead of
        // returning false.
        final NestedVertex parentVertex = (NestedVertex) parentNode;
        if (!parentVertex.isResolved()) return false;

        if (parentVertex instanceof Group && options.excluded.contains(parent)) {
            // Skip labeling nested group.
            return false;
        }

        final String name = IrUtils.renderName(childLabel, options);
        if (name == null) return false;

        final String parentName = IrUtils.renderName(parentNode, options);
        if (parentName == null) return false;

        // The names are joined without a separator: parent "outer" and child "Inner" give
        // "outerInner".
        final String newName = parentName + name;
        parentNode.setName(newName);
        // The new name is recorded under the parent's id, and the child's label name is mapped to
        // Marker.INSTANCE before the child is cleared.
        options.map.put(parentNode.id(), newName);
        options.map.put(childLabel.name, Marker.INSTANCE);
        child.clear();
        return true;
    }

    public boolean writeByteBuffer(Object data, File file, Options options) {
        boolean success = false;
        // An IOException from writing turns into a false result instead of propagating; data that
        // is not a ByteBuffer still throws ClassCastException, since only IOException is caught.
        try {
            ByteBuffer bytes = (ByteBuffer) data;
            ByteIo.writeTo(bytes, file);
            success = true;
        } catch (IOException e) {
            Log.isLoggable("ByteBufferEncoder", Log.DEBUG);
        }
        return success;
    }

    // A one-item iterable, so that an item can be chained before a collection.
    public static Iterable asIterable(Object item) {
        return java.util.Collections.singletonList(item);
    }

    /** The JVM signature of the property's backing field, or null. */
    public static MemberSignature getThirdBound(RawProperty property) {
        return property.jvm.fieldSignature;
    }

    /** The JVM signature of the property's getter, or null. */
    public static MemberSignature getFourthBound(RawProperty property) {
        return property.jvm.getterSignature;
    }

    /** The JVM signature of the property's setter, or null. */
    public static MemberSignature getFirstBound(RawProperty property) {
        return property.jvm.setterSignature;
    }

    /** The JVM signature of the synthetic method that holds the property's annotations, or null. */
    public static MemberSignature getSecondBound(RawProperty property) {
        return property.jvm.syntheticMethodForAnnotations;
    }

    /** The JVM signature of the function, or null when its metadata gives none. */
    public static AnnotationWriter getEndPoint(SectionItem function) {
        return function.signature;
    }

    /** The type parameter the declaration itself names, or null. */
    public static TypeParameterNode findTypeParameter(TypeDeclaration declaration) {
        return declaration.typeParameter;
    }

    /** The type parameter of the nearest enclosing declaration that names one, or null. */
    public static TypeParameterNode findEnclosing(TypeDeclaration declaration) {
        // The search starts at the enclosing declaration, so unlike findTypeParameter it never
        // returns the declaration's own type parameter.
        for (TypeDeclaration outer = declaration.enclosing; outer != null; outer = outer.enclosing) {
            if (outer.typeParameter != null) {
                return outer.typeParameter;
            }
        }
        return null;
    }

    /** The call the declaration, or the nearest enclosing one, is written in; null when none is. */
    public static CallExpression findCall(TypeDeclaration declaration) {
        // Unlike findEnclosing, the search starts with the declaration itself, so its own call
        // takes precedence over any outer one.
        for (TypeDeclaration current = declaration; current != null; current = current.enclosing) {
            if (current.call != null) {
                return current.call;
            }
        }
        return null;
    }
}
