/*
 * Abstract element base that keeps a mutable list of resolvables, a name and three name sets, and
 * exposes them through the Lookup and NameScope getters and setters. Each resolve call appends to
 * the same list instance that names() returns, so resolved items build up in call order and
 * callers see later additions.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class AnnotatedBase
    extends ElementBase
    implements Lookup,
    NameScope
{

  @Override
  public List<Resolvable> names() {
    return this.annotations;
  }

  @Override
  public void resolve(Resolvable resolvable) throws XmlParseException {
    // Appends without any duplicate check, so resolving the same item twice lists it twice.
    this.annotations.add(resolvable);
  }

  @Override
  public Set<String> getExportedNames() {
    return this.exportedNames;
  }

  @Override
  public Set<String> getAllowedNames() {
    return this.allowedNames;
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public Set<String> getProtectedNames() {
    return this.protectedNames;
  }

  @Override
  public void setName(String str) {
    this.name = str;
  }
  @Override
  public void setProtectedNames(Set<String> set) {
    this.protectedNames = set;
  }
  @Override
  public void setExportedNames(Set<String> set) {
    this.exportedNames = set;
  }
  @Override
  public void setAllowedNames(Set<String> set) {
    this.allowedNames = set;
  }

  @Override
  public void setIgnoredNames(Set<String> set) {
  }

  @Override
  public Set<String> getIgnoredNames() {
    return null;
  }

  public List<Resolvable> annotations;
  public Set<String> exportedNames;
  public String name;
  public Set<String> protectedNames;
  public Set<String> allowedNames;

  {
    // Only the annotations list starts non-null; the name and the three sets stay null until their
    // setters run, so their getters can return null.
    annotations = new ArrayList<>();
    exportedNames = null;
    name = null;
    protectedNames = null;
    allowedNames = null;
  }
}
