/*
 * Prints a module descriptor as text and passes every visit on to an optional next visitor. Each
 * directive method builds its text in the shared TextPrinter builder and flushes it into the
 * printer's lines. Only after that does it forward the call to mv, and only when mv is non-null.
 * The printer must be a TextPrinter, or the cast in every method throws.
 */
package app.core;

public final class ModulePrinter extends ModuleVisitor {
  public final Printer printer;

  public ModulePrinter(final ModuleVisitor moduleVisitor, final Printer printer) {
    super(589824, moduleVisitor);
    this.printer = printer;
  }

  @Override
  public void visitMainClass(final String mainClass) {
    TextPrinter textPrinter = (TextPrinter) printer;
    // Clearing first drops any text left from the previous directive before this line is built.
    textPrinter.builder.setLength(0);
    textPrinter.builder.append("  // main class ").append(mainClass).append('\n');
    TextOutput.flush(textPrinter.builder, textPrinter.lines, textPrinter);
    if (mv != null) {
      mv.visitMainClass(mainClass);
    }
  }

  @Override
  public void visitPackage(final String packaze) {
    TextPrinter textPrinter = (TextPrinter) printer;
    textPrinter.builder.setLength(0);
    textPrinter.builder.append("  // package ").append(packaze).append('\n');
    TextOutput.flush(textPrinter.builder, textPrinter.lines, textPrinter);
    if (mv != null) {
      mv.visitPackage(packaze);
    }
  }

  @Override
  public void visitRequire(final String module, final int access, final String version) {
    TextPrinter textPrinter = (TextPrinter) printer;
    textPrinter.builder.setLength(0);
    textPrinter.builder.append(textPrinter.indent).append("requires ");
    // Both flags can be set together, which gives requires transitive static, with transitive
    // always printed first.
    if ((access & 0x20) != 0) {
      textPrinter.builder.append("transitive ");
    }
    if ((access & 0x40) != 0) {
      textPrinter.builder.append("static ");
    }
    textPrinter.builder.append(module).append(';');
    textPrinter.appendAccess(access);
    // A version is appended as a trailing comment after the access text.
    if (version != null) {
      textPrinter.builder.append("  // version ").append(version).append('\n');
    }
    TextOutput.flush(textPrinter.builder, textPrinter.lines, textPrinter);
    if (mv != null) {
      mv.visitRequire(module, access, version);
    }
  }

  @Override
  public void visitExport(final String packaze, final int access, final String... modules) {
    TextPrinter textPrinter = (TextPrinter) printer;
    // Exports and opens share one formatter and differ only in the keyword passed in.
    textPrinter.appendDirective("exports ", packaze, access, modules);
    textPrinter.endStatement();
    if (mv != null) {
      mv.visitExport(packaze, access, modules);
    }
  }

  @Override
  public void visitOpen(final String packaze, final int access, final String... modules) {
    TextPrinter textPrinter = (TextPrinter) printer;
    textPrinter.appendDirective("opens ", packaze, access, modules);
    textPrinter.endStatement();
    if (mv != null) {
      mv.visitOpen(packaze, access, modules);
    }
  }

  @Override
  public void visitUse(final String service) {
    TextPrinter textPrinter = (TextPrinter) printer;
    textPrinter.builder.setLength(0);
    textPrinter.builder.append(textPrinter.indent).append("uses ");
    textPrinter.appendName(0, service);
    textPrinter.builder.append(";\n");
    TextOutput.flush(textPrinter.builder, textPrinter.lines, textPrinter);
    if (mv != null) {
      mv.visitUse(service);
    }
  }

  @Override
  public void visitProvide(final String service, final String... providers) {
    TextPrinter textPrinter = (TextPrinter) printer;
    textPrinter.builder.setLength(0);
    textPrinter.builder.append(textPrinter.indent).append("provides ");
    textPrinter.appendName(0, service);
    textPrinter.builder.append(" with\n");
    // Each provider goes on its own nested line. All but the last end in a comma, so providers A
    // and B print as "A," then "B;". With no providers, only the "with" line is printed.
    for (int i = 0; i < providers.length; i++) {
      textPrinter.builder.append(textPrinter.nestedIndent);
      textPrinter.appendName(0, providers[i]);
      textPrinter.builder.append(i != providers.length - 1 ? ",\n" : ";\n");
    }
    TextOutput.flush(textPrinter.builder, textPrinter.lines, textPrinter);
    if (mv != null) {
      mv.visitProvide(service, providers);
    }
  }

  /**
   * Closes the printed statement before the next visitor receives visitEnd.
   */
  @Override
  public void visitEnd() {
    ((TextPrinter) printer).endStatement();
    if (mv != null) {
      mv.visitEnd();
    }
  }
}
