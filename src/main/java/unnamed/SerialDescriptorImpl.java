/*
 * Kotlin serialization SerialDescriptor for a class, built in steps: the constructor sizes the
 * arrays, then addElement must be called once per element in index order. The name-to-index map
 * exists only after the last element is added. Child serializers, type-parameter descriptors and
 * the hash code are computed lazily by ChildFactory and then reused by getElementDescriptor,
 * equals and hashCode.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.collections.MapsKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SerialDescriptorImpl implements SerialDescriptor, CachedNames {
    public final String serialName;
    public final String[] elementNames;
    /**
     * One entry per element; addElement stores null there and getElementAnnotations returns an
     * empty list for null.
     */
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    /**
     * Empty map until the last addElement call, so before that getSerialNames is empty and
     * getElementIndex returns -3 for every name.
     */
    public Map indices;
    /**
     * Holds a KSerializer array, read by getElementDescriptor.
     */
    public final LazyValue childDescriptors;
    public final LazyValue typeParameterDescriptors;
    public final LazyValue hashCodeValue;
    public final int elementCount;
    public final GeneratedSerializer kind;
    /**
     * Index of the last added element, -1 before the first addElement.
     */
    public int position;

    public SerialDescriptorImpl(String serialName, GeneratedSerializer kind, int elementsCount) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementCount = elementsCount;
        this.position = -1;
        String[] names = new String[elementsCount];
        for (int i = 0; i < elementsCount; i++) {
            // Placeholder kept for any index that addElement has not reached yet.
            names[i] = "[UNINITIALIZED]";
        }
        this.elementNames = names;
        int i2 = this.elementCount;
        this.elementAnnotations = new List[i2];
        this.elementOptional = new boolean[i2];
        this.indices = MapsKt.emptyMap();
        // PUBLICATION mode lets several threads run an initializer at the same time, but only the
        // first finished value is stored and seen by all callers.
        this.childDescriptors = ExtensionUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, new ChildFactory(this, 0));
        this.typeParameterDescriptors = ExtensionUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, new ChildFactory(this, 1));
        this.hashCodeValue = ExtensionUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, new ChildFactory(this, 2));
    }

    @Override
    public final Set getSerialNames() {
        return this.indices.keySet();
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    @Override
    public final int getElementIndex(String name) {
        name.getClass();
        Integer num = (Integer) this.indices.get(name);
        // Unknown names, and every name before the descriptor is complete, give -3, the value
        // kotlinx.serialization decoders use for an unknown name.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final String getElementName(int i) {
        return this.elementNames[i];
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public final List getElementAnnotations(int i) {
        List list = this.elementAnnotations[i];
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int i) {
        // Forces the child serializer array; an index outside 0 to elementCount-1 throws
        // ArrayIndexOutOfBoundsException.
        return ((KSerializer[]) this.childDescriptors.getValue())[i].getDescriptor();
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.CLASS.INSTANCE;
    }

    /**
     * Adds the next element at position+1. Calling it more than elementCount times throws
     * ArrayIndexOutOfBoundsException, and a null name fails at getClass.
     */
    public final void addElement(String name, boolean isOptional) {
        name.getClass();
        int i = this.position + 1;
        this.position = i;
        String[] strArr = this.elementNames;
        strArr[i] = name;
        this.elementOptional[i] = isOptional;
        this.elementAnnotations[i] = null;
        // On the last element the whole index map is built in one pass. With duplicate names the
        // later index wins, for example names a, b, a map a to 2.
        if (i == this.elementCount - 1) {
            HashMap hashMap = new HashMap();
            int length = strArr.length;
            for (int i2 = 0; i2 < length; i2++) {
                hashMap.put(strArr[i2], Integer.valueOf(i2));
            }
            this.indices = hashMap;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two descriptors are equal when the other is also a SerialDescriptorImpl with the same
        // serial name, equal type-parameter descriptors, the same element count, and the same
        // serial name and kind for each child descriptor. Element names are not compared.
        if (this != other) {
            if (other instanceof SerialDescriptorImpl) {
                SerialDescriptor serialDescriptor = (SerialDescriptor) other;
                if (this.serialName.equals(serialDescriptor.getSerialName()) && Arrays.equals((SerialDescriptor[]) this.typeParameterDescriptors.getValue(), (SerialDescriptor[]) ((SerialDescriptorImpl) other).typeParameterDescriptors.getValue()) && this.elementCount == serialDescriptor.getElementsCount()) {
                    for (int i = 0; i < this.elementCount; i++) {
                        if (!CurrentUserKt.equalsOrBothNull(getElementDescriptor(i).getSerialName(), serialDescriptor.getElementDescriptor(i).getSerialName()) || !CurrentUserKt.equalsOrBothNull(getElementDescriptor(i).getKind(), serialDescriptor.getElementDescriptor(i).getKind())) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the lazily computed value, so the hash is fixed once computed.
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public String toString() {
        // Joins every element index from 0 to elementCount-1 with ", " between serialName( and ),
        // with no limit on length; ActionHandler2 turns each index into text.
        return CollectionsKt.joinToString(StateFlowFactory.range(0, this.elementCount), ", ", this.serialName.concat("("), ")", -1, "...", new ActionHandler2(12, this));
    }
}
