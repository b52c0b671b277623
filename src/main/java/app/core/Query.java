/*
 * Binary query that prints as self, then optional markers, then ".@" and other. copyWith rebuilds
 * the query through a Mutator.
 */
package app.core;

public class Query extends BinaryQuery {
    public Query(Options3 self1, Options3 other1) {
        super(self1, other1, false);
    }

    public Query(Options3 self1, Options3 other1, boolean star1) {
        super(self1, other1, star1);
    }

    @Override
    public String describe() {
        // For example, self "a" with star and optional set and other "b" gives "a*?.@b".
        StringBuilder _result = new StringBuilder(self.describe());
        if (this.star) {
            _result.append('*');
        }
        if (this.optional) {
            _result.append('?');
        }
        _result.append('.').append('@').append(other.describe());
        return _result.toString();
    }

    @Override
    public void accept(NodeHandler visitor) {
        visitor.visitQuery(this);
    }

    @Override
    public Options3 copyWith(Mutator mutator) {
        // tag, star, mode and index are copied after construction, so star ends up equal to the
        // original's whatever the constructor received.
        Query result = new Query(mutator.transform(this.self), mutator.transform(this.other), this.optional);
        result.tag = this.tag;
        result.star = this.star;
        result.mode = this.mode;
        result.index = this.index;
        result.inheritFrom(this);
        result.inheritMeta(this);
        return result;
    }
}
