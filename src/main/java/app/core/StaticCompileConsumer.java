/*
 * Marks each AST node for static compilation, copies the context's ExpressionTransform metadata
 * onto it, and installs a StaticWriterController factory when marked and none exists.
 */
package app.core;

import java.util.function.Consumer;

public final class StaticCompileConsumer implements Consumer {
   public final CompilationAnalyzer analyzer;
   public final boolean compileAll;
   public final Key2 context;

   public StaticCompileConsumer(CompilationAnalyzer analyzer, boolean compileAll, Key2 deprecations) {
      this.analyzer = analyzer;
      this.compileAll = compileAll;
      this.context = deprecations;
   }

   @Override
   public final void accept(Object value) {
      AstNode node = (AstNode) value;
      // True only when compileAll is false and the analyzer is not in skip mode for this node.
      boolean compile = !this.compileAll && !this.analyzer.isSkipMode(node);
      node.putMetaData(CompileKeys.STATIC_COMPILE_NODE, compile);
      node.putMetaData(ExpressionTransform.class, this.context.metaData(ExpressionTransform.class));
      if (compile && !this.analyzer.hasWriterController(node)) {
         node.putMetaData(Converter2.class, (Converter2) StaticWriterController::new);
      }
   }
}
