/*
 * Privileged action that creates a new GroovyCodeSource from script text on each run. Kind 0 takes
 * its name from the loader's generateScriptName and uses the code base "/groovy/script"; kind 1
 * takes the given file name and GroovyShell.DEFAULT_CODE_BASE.
 */
package app.core;

import groovy.lang.GroovyClassLoader;
import groovy.lang.GroovyCodeSource;
import groovy.lang.GroovyShell;

import java.security.PrivilegedAction;

public final class ScriptAction implements PrivilegedAction {
   public final int kind;
   public final Object context;
   public final String script;

   @Override
   public final Object run() {
      switch (this.kind) {
         case 0:
            return new GroovyCodeSource(this.script, ((GroovyClassLoader)this.context).generateScriptName(), "/groovy/script");
         default:
            return new GroovyCodeSource(this.script, (String)this.context, GroovyShell.DEFAULT_CODE_BASE);
      }
   }

   /**
    * Each constructor fixes kind, which decides how run reads context: as a GroovyClassLoader for
    * kind 0 or a file name String for kind 1.
    */
   public ScriptAction(GroovyClassLoader loader, String script) {
      this.kind = 0;
      this.context = loader;
      this.script = script;
   }

   public ScriptAction(String script, String fileName) {
      this.kind = 1;
      this.script = script;
      this.context = fileName;
   }
}
