package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for transformable expressions. Each starts with TypeConstants.DEFAULT_TYPE until
 * setType replaces it.
 */
public abstract class Options3 extends ExpressionBase {
   public static final Options3[] EMPTY = new Options3[0];
   public Key2 type;
   /** Where the expression stands in the source; -1 while unknown. */
   public int lineNumber = -1;
   public int columnNumber = -1;
   public int lastLineNumber = -1;
   public int lastColumnNumber = -1;
   /** Metadata that passes leave on the expression, by key. */
   public Map metadata;

   /**
    * Returns a new list in input order and does not modify the input list.
    */
   public List<Options3> transformAll(List<? extends Options3> expressions, ExprTransformer transformer) {
      ArrayList<Options3> result = new ArrayList<>(expressions.size());

      for(Options3 expression : expressions) {
         result.add(transformer.transform(expression));
      }

      return result;
   }

   public void setType(Key2 type) {
      this.type = type;
   }

   public <T extends Options3> List<T> transformAllAs(List<? extends Options3> expressions, ExprTransformer transformer, Class<T> expectedType) {
      ArrayList<T> result = new ArrayList<>(expressions.size());

      for(Options3 expression : expressions) {
         Options3 transformed = transformer.transform(expression);
         // Stops at the first result of the wrong class. Results already collected are dropped and
         // nothing is returned.
         if (expectedType.isInstance(transformed)) {
            T cast = expectedType.cast(transformed);
            result.add(cast);
         } else {
            throw new TransformException(String.format("Transformed expression should have type %s but has type %s", expectedType, transformed.getClass()));
         }
      }

      return result;
   }

   public Key2 getType() {
      return this.type;
   }

   public abstract Options3 transform(ExprTransformer transformer);

   /** The copy made through a mutator is the transformed expression. */
   public Options3 copyWith(Mutator mutator) {
      return transform(mutator);
   }

   public String getText() {
      return describe();
   }

   /** The expression text, under the name some expressions override. */
   public String text() {
      return getText();
   }

   // The position is kept in the fields above; the node's own getters and setters use them.
   @Override
   public int getLineNumber() {
      return lineNumber;
   }

   @Override
   public void setLineNumber(int lineNumber) {
      this.lineNumber = lineNumber;
   }

   @Override
   public int getColumnNumber() {
      return columnNumber;
   }

   @Override
   public void setColumnNumber(int columnNumber) {
      this.columnNumber = columnNumber;
   }

   @Override
   public int getLastLineNumber() {
      return lastLineNumber;
   }

   @Override
   public void setLastLineNumber(int lastLineNumber) {
      this.lastLineNumber = lastLineNumber;
   }

   @Override
   public int getLastColumnNumber() {
      return lastColumnNumber;
   }

   @Override
   public void setLastColumnNumber(int lastColumnNumber) {
      this.lastColumnNumber = lastColumnNumber;
   }

   /** Takes the source position of other, as a transformed copy keeps its original's. */
   public void setSourcePosition(Options3 other) {
      this.lineNumber = other.lineNumber;
      this.columnNumber = other.columnNumber;
      this.lastLineNumber = other.lastLineNumber;
      this.lastColumnNumber = other.lastColumnNumber;
   }

   /** Takes the source position of other, as setSourcePosition does. */
   public void copyLocation(Options3 other) {
      setSourcePosition(other);
   }

   /** Takes the source position of other, as setSourcePosition does. */
   public void copyPosition(Options3 other) {
      setSourcePosition(other);
   }

   /** Takes the metadata of other, as copyNodeMetaData does. */
   public void copyFrom(Options3 other) {
      copyNodeMetaData(other);
   }

   /** The metadata stored under key, or null. */
   public Object lookup(Object key) {
      return metadata == null ? null : metadata.get(key);
   }

   /** The metadata stored under key, or null, under the name the transforms use. */
   public Object getMetadata(Object key) {
      return lookup(key);
   }

   /** Copies the metadata of other; entries already here with the same key are replaced. */
   public void copyNodeMetaData(Options3 other) {
      if (other.metadata == null) {
         return;
      }
      if (this.metadata == null) {
         this.metadata = new LinkedHashMap<>();
      }
      this.metadata.putAll(other.metadata);
   }

   /** The expression as source text; kinds that can print themselves override this. */
   public String describe() {
      return "<not implemented yet for class: " + getClass().getName() + ">";
   }

   /** Hands this expression to the handler's visit for its kind. */
   public void accept(NodeHandler handler) {
      visit(handler);
   }

   /** Visits this expression with a code visitor, as statements are visited. */
   public void visitUnsupported(NodeHandler visitor) {
      accept(visitor);
   }

   /** Writes this expression's code through the class generator. */
   public void compile(NodeHandler generator) {
      accept(generator);
   }

   /** A kind without a visit of its own cannot be visited. */
   public void visit(NodeHandler handler) {
      throw new RuntimeException("No visit() method implemented for class: " + getClass().getName());
   }

   /** Visiting with a declaration visitor; a kind without a visit of its own cannot be visited. */
   public void check(Declaration declaration) {
      throw new RuntimeException("No visit() method implemented for class: " + getClass().getName());
   }

   /** Hands this expression to the code sink, which writes its code. */
   public void accept(CodeSink sink) {
      sink.add(this);
   }

   /** An expression visitor is told only of the kinds it has a callback for. */
   public void accept(ExprVisitor visitor) {
   }

   /** Hands this expression to the walker's method for its kind. */
   public void accept(ScriptVisitor visitor) {
      visitor.visitExpression(this);
   }

   public void accept(NodeVisitor2 visitor) {
      visitor.visitDefault(this);
   }

   public Options3() {
      this.type = TypeConstants.DEFAULT_TYPE;
   }
}
