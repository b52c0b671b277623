/*
 * A PrivilegedAction whose run builds one of three Groovy objects, chosen by mode. Mode 0 gives a
 * code source from script text with a fixed code base. Mode 1 gives one from a Reader with the
 * shell's default code base. Any other mode gives a class loader configured from a Unit. The two
 * Object fields hold the arguments and are cast according to mode, so they must match it.
 */
package app.core;

import groovy.lang.GroovyClassLoader;
import groovy.lang.GroovyCodeSource;
import groovy.lang.GroovyShell;

import java.io.Reader;
import java.security.PrivilegedAction;
import java.util.Map;

import org.codehaus.groovy.control.CompilerConfiguration;

public final class ScriptLoadAction implements PrivilegedAction {
   public final int mode;
   public final Object second;
   public final Object first;

   public ScriptLoadAction(Object first, Object second, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   public ScriptLoadAction(Reader reader, String name) {
      this.mode = 1;
      this.second = reader;
      this.first = name;
   }

   @Override
   public final Object run() {
      switch(this.mode) {
      case 0:
         // Here first is the script text and second its name.
         return new GroovyCodeSource((String)this.first, (String)this.second, "/groovy/script");
      case 1:
         return new GroovyCodeSource((Reader)this.second, (String)this.first, GroovyShell.DEFAULT_CODE_BASE);
      default:
         return new GroovyClassLoader((ClassLoader)this.first, toCompilerConfiguration((Unit)this.second));
      }
   }

   /** Groovy's configuration with the unit's on/off options (such as "parallelParse") as optimization options. */
   public static CompilerConfiguration toCompilerConfiguration(Unit unit) {
      CompilerConfiguration config = new CompilerConfiguration();
      for (Map.Entry<String, Object> option : unit.getOptions().entrySet()) {
         if (option.getValue() instanceof Boolean) {
            config.getOptimizationOptions().put(option.getKey(), (Boolean) option.getValue());
         }
      }
      return config;
   }
}
