/*
 * Describes one named command-line option on top of the shared ArgumentSpec fields: its names, its
 * help, usage-help and version-help flags, whether it can be negated, a fallback value and a
 * display order. It can be made from names alone, filled from a NamedOption builder, or read from
 * the OptionAnnotation on a TypedMember, and toBuilder goes back to a NamedOption.
 */
package app.core;

public class OptionSpec extends ArgumentSpec {

     public boolean negatable;
     public String[] names;
     public boolean help;
     public boolean versionHelp;
     public boolean usageHelp;
     public String fallbackValue;
     public int order;
     
     public OptionSpec(String[] names, CommandSettings routingType) {
          // The names-only form leaves the inherited fields as the no-argument ArgumentSpec
          // constructor sets them and all flags false, with fallbackValue empty and order at -1.
          this.fallbackValue = "";
          this.order = -1;
          this.names = names;
     }
     
     public OptionSpec(NamedOption builder, CommandSettings routingType) {
          super(builder);
          this.fallbackValue = "";
          this.order = -1;
          this.names = builder.names;
          // The builder's fields are taken under other names: hidden becomes help, negated becomes
          // usageHelp, required becomes versionHelp, repeatable becomes negatable, and
          // descriptionKey becomes fallbackValue.
          this.help = builder.hidden;
          this.usageHelp = builder.negated;
          this.versionHelp = builder.required;
          this.negatable = builder.repeatable;
          this.fallbackValue = builder.descriptionKey;
          this.order = builder.sortOrder;
     }
     
     public OptionSpec(TypedMember m, InstanceFactory config, CommandSettings options) {
          super(m);
          OptionAnnotation option = m.getAnnotation(OptionAnnotation.class);
          // Arity is parsed from the annotation's arity string and adjusted for the member's type;
          // a member without the annotation gets a fixed 0..0 range.
          ValueRange range = m.isAnnotationPresent(OptionAnnotation.class) ? ValueRange.adjustForType(ValueRange.parse(m.getAnnotation(OptionAnnotation.class).arity()), m)
                  : new ValueRange(0, 0, false, true, "0");
          super.arity = range;
          super.required = option.required();
          super.paramLabel = ArgumentSpec.resolveLabel(option.paramLabel(), m.getName(), m.typeInfo());
          super.hideParamSyntax = option.hideParamSyntax();
          super.interactive = option.interactive();
          super.description = option.description();
          super.descriptionKey = option.descriptionKey();
          super.splitRegex = option.split();
          super.splitSynopsisLabel = option.splitSynopsisLabel();
          super.hidden = option.hidden();
          super.defaultValue = option.defaultValue();
          super.showDefaultValue = option.showDefaultValue();
          super.scopeType = option.scope();
          super.inherited = false;
          // Converters, completion candidates and parameter consumers are only created when a
          // factory is given, and NoCompletionCandidates and NullParameterConsumer mean no class
          // was chosen, so nothing is created for them.
          if (config != null) {
               super.converters = Factories.createConverters(config, option.converter());
               if (!NoCompletionCandidates.class.equals(option.completionCandidates())) {
                    super.completionCandidates = Factories.createInstance(config, option.completionCandidates());
               }
               if (!NullParameterConsumer.class.equals(option.parameterConsumer())) {
                    super.parameterConsumer = Factories.createInstance(config, option.parameterConsumer());
               }
          }
          this.fallbackValue = "";
          this.order = -1;
          option = m.getAnnotation(OptionAnnotation.class);
          this.names = option.names();
          this.help = option.help();
          this.usageHelp = option.usageHelp();
          this.versionHelp = option.versionHelp();
          this.negatable = option.negatable();
          this.fallbackValue = option.fallbackValue();
          this.order = option.order();
     }


     public NamedOption toBuilder() {
          return new NamedOption(this, null);
     }

     @Override
     public ArgumentSpec self() {
          return this;
     }
}
