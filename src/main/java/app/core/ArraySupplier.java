/*
 * Decodes a value from a RecordReader each time get() is called, using the decoding chosen by the
 * kind fixed at construction.
 */
package app.core;

import java.util.function.Supplier;

// kind 0 reads a list of access kinds, any other kind reads a sequence of values
public final class ArraySupplier implements Supplier{
    public final int kind; public final RecordReader source;
    public ArraySupplier(RecordReader source,int kind){this.kind=kind; this.source=source;}

    @Override
    public final Object get(){
        switch(this.kind){
            case 0:
                RecordReader fun1=this.source;
                // Reads the count first, then one pool index per entry, and maps each index to an
                // AccessKind in the reader's constant pool.
                final int i=fun1.input.readInt();
                AccessKind[] key=new AccessKind[i];
                for(int j=0;j<i;++j){
                    ConstantPool field=fun1.constants;
                    int g1=fun1.input.readIndex();
                    AccessKind s3=field.accessKinds[g1];
                    key[j]=s3;
                }
                return new ItemList(key);
            default:
                RecordReader fun=this.source;
                int count=fun.input.readInt();
                int[] bind=new int[count];
                // Every int is read from input before any resolveValue call, so resolving never
                // interleaves with reading this sequence.
                for(int j=0;j<count;++j){ bind[j]=fun.input.readInt(); }
                RecordValue[] array=new RecordValue[count];
                for(int j=0;j<count;++j){ array[j]=fun.resolveValue(bind[j]); }
                return ValueSeq.of(array,0);
        }
    }
}
