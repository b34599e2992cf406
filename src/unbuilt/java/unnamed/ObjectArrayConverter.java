/*
 * Serializer helper that collects decoded elements in an ArrayList and turns them into a Java
 * array typed by componentType. When encoding, it reads size and element order straight from such
 * arrays. The descriptor describes an array whose elements use the given serializer.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayClassDesc;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ObjectArrayConverter extends ObjectListConverterBase {
    public final KClass componentType;
    public final ArrayClassDesc descriptor;

    public ObjectArrayConverter(KClass componentType, KSerializer keySerializer) {
        super(keySerializer);
        this.componentType = componentType;
        // Construction fails with a NullPointerException if the element serializer returns no
        // descriptor.
        this.descriptor = new ArrayClassDesc(Objects.requireNonNull(keySerializer.getDescriptor()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object toArray(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        KClass componentType = this.componentType;
        // The array has exactly the list's length, so toArray fills and returns it: three String
        // elements give a String[3], not an Object[].
        Object newInstance = Array.newInstance(JvmClassMappingKt.getJavaClass(componentType), arrayList.size());
        Object[] array = arrayList.toArray((Object[]) newInstance);
        return array;
    }

    @Override
    public final Object newBuilder() {
        return new ArrayList();
    }

    @Override
    public final int sizeOf(Object obj) {
        Object[] objArr = (Object[]) obj;
        return objArr.length;
    }

    @Override
    public final Iterator iterator(Object obj) {
        Object[] objArr = (Object[]) obj;
        return new EnumIterator(objArr);
    }

    @Override
    public final int getSize(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        return arrayList.size();
    }

    @Override
    public final void addAt(Object obj, int i, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        // Inserts at index i and shifts later elements right; an i outside 0..size throws
        // IndexOutOfBoundsException.
        arrayList.add(i, obj2);
    }

    @Override
    public final Object fromBuilder(Object obj) {
        throw null;
    }
}
