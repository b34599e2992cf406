/*
 * Represents a set of declaration kinds as an int bit mask, with the masks of any excluded kinds
 * cleared by the constructor, and answers accepts with a bitwise AND. The static initializer first
 * assigns the single-bit constants and the shared filter instances. It then reads the class's own
 * public static fields by reflection to build two name tables: filter fields keyed by their mask,
 * and int fields holding a single bit. toString relies on those tables, so every constant must be
 * assigned before the reflection runs. Equality and hashing use both the mask and the excluded
 * list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DescriptorKindFilter {
   public static final MixedUtilities cache;
   public static final int CLASSIFIERS;
   public static final int PACKAGES;
   public static final int FUNCTIONS;
   public static final int VALUES;
   public static final int VARIABLES;
   public static final int SINGLETONS;
   /**
    * Not final: it starts at 1 for the first kind and ends at 128. Being a public static int
    * holding one bit, it is also picked up into bitFlagFields.
    */
   public static int nextBit;
   /**
    * 64 - 1 = 63, covering all six kind bits from 1 through 32.
    */
   public static final int ALL_MASK;
   /**
    * 1 | 2 | 4 = 7.
    */
   public static final int CLASSIFIERS_MASK;
   public static final DescriptorKindFilter ALL;
   public static final DescriptorKindFilter FUNCTIONS_AND_PROPERTIES;
   public static final DescriptorKindFilter CLASSIFIERS_AND_PACKAGES;
   public static final DescriptorKindFilter FUNCTIONS_ONLY;
   public static final DescriptorKindFilter PROPERTIES_ONLY;
   public static final ArrayList kindFilterFields;
   public static final ArrayList bitFlagFields;
   /**
    * Kinds cleared from the mask at construction. It must be non-null because the constructor
    * iterates it, and it takes part in equals, hashCode and toString.
    */
   public final List excluded;
   public final int kindMask;

   static {
      // Field.get can throw the checked IllegalAccessException, which a static initializer may not
      // declare, so the catch passes every throwable on unchanged through rethrow.
      try {
         nextBit = 1;
         cache = new MixedUtilities(16);
         // With nextBit at 1, the kinds get 1, 2, 4, 8, 16 and 32 in turn.
         int firstBit = nextBit;
         CLASSIFIERS = firstBit;
         PACKAGES = firstBit << 1;
         FUNCTIONS = CLASSIFIERS << 2;
         VALUES = CLASSIFIERS << 3;
         VARIABLES = CLASSIFIERS << 4;
         SINGLETONS = CLASSIFIERS << 5;
         nextBit = CLASSIFIERS << 7;
         ALL_MASK = (CLASSIFIERS << 6) - 1;
         CLASSIFIERS_MASK = CLASSIFIERS | PACKAGES | FUNCTIONS;
         ALL = new DescriptorKindFilter(ALL_MASK);
         // Mask 16 | 32 = 48; FUNCTIONS_ONLY below holds 16 and PROPERTIES_ONLY holds 32, and
         // toString reports them under these field names.
         FUNCTIONS_AND_PROPERTIES = new DescriptorKindFilter(VARIABLES | SINGLETONS);
         new DescriptorKindFilter(CLASSIFIERS);
         new DescriptorKindFilter(PACKAGES);
         new DescriptorKindFilter(FUNCTIONS);
         CLASSIFIERS_AND_PACKAGES = new DescriptorKindFilter(CLASSIFIERS_MASK);
         new DescriptorKindFilter(VALUES);
         FUNCTIONS_ONLY = new DescriptorKindFilter(VARIABLES);
         PROPERTIES_ONLY = new DescriptorKindFilter(SINGLETONS);
         new DescriptorKindFilter(PACKAGES | VARIABLES | SINGLETONS);

         // names of the public static filter fields, keyed by their mask
         Field[] fields = DescriptorKindFilter.class.getFields();
         ArrayList staticFields = new ArrayList<>();
         for (Field field : fields) {
            if (Modifier.isStatic(field.getModifiers())) {
               staticFields.add(field);
            }
         }
         // A field still unassigned at this point would read as null and be left out. Only values
         // that are DescriptorKindFilter instances get an entry, so the two list fields are
         // skipped.
         ArrayList filterEntries = new ArrayList<>();
         Iterator iterator = staticFields.iterator();
         while (true) {
            boolean hasNext = iterator.hasNext();
            KindEntry entry = null;
            if (!hasNext) {
               break;
            }
            Field field = (Field) iterator.next();
            // Static fields take null as the receiver.
            Object value = field.get(null);
            DescriptorKindFilter filter;
            if (value instanceof DescriptorKindFilter) {
               filter = (DescriptorKindFilter) value;
            } else {
               filter = null;
            }
            if (filter != null) {
               entry = new KindEntry(filter.kindMask, field.getName());
            }
            if (entry != null) {
               filterEntries.add(entry);
            }
         }
         kindFilterFields = filterEntries;

         // names of the public static int fields that hold a single bit
         Field[] allFields = DescriptorKindFilter.class.getFields();
         ArrayList staticIntCandidates = new ArrayList<>();
         for (Field field : allFields) {
            if (Modifier.isStatic(field.getModifiers())) {
               staticIntCandidates.add(field);
            }
         }
         ArrayList intFields = new ArrayList<>();
         for (Object candidate : staticIntCandidates) {
            // Only fields declared as primitive int qualify; an Integer field would not.
            if (Intrinsics.areEqual(((Field) candidate).getType(), int.class)) {
               intFields.add(candidate);
            }
         }
         ArrayList bitEntries = new ArrayList<>();
         for (Field field : (ArrayList<Field>) intFields) {
            Object value = field.get(null);
            int intValue = (Integer) value;
            KindEntry entry;
            // x & -x keeps the lowest set bit, so the test holds for one-bit values: 16 & -16 = 16
            // passes, while 63 & -63 = 1 fails, and 7 fails likewise. Zero would also pass, but no
            // int field here holds zero.
            if (intValue == (-intValue & intValue)) {
               entry = new KindEntry(intValue, field.getName());
            } else {
               entry = null;
            }
            if (entry != null) {
               bitEntries.add(entry);
            }
         }
         bitFlagFields = bitEntries;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Each excluded kind's mask is cleared in list order; for example, 63 with one excluded kind of
    * mask 16 gives 47.
    */
   public DescriptorKindFilter(int kindMask, List excluded) {
      this.excluded = excluded;
      for (ExcludedKind kind : (List<ExcludedKind>) excluded) {
         kindMask &= ~kind.excludedKindMask();
      }
      this.kindMask = kindMask;
   }

   /**
    * True when any bit is shared, so a multi-bit argument matches on a single common bit:
    * FUNCTIONS_ONLY (16) accepts 7 | 16 but not 7.
    */
   public final boolean accepts(int kind) {
      return (this.kindMask & kind) != 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Requires this exact class; null gives a null class and so false.
      Class otherClass = other != null ? other.getClass() : null;
      if (!DescriptorKindFilter.class.equals(otherClass)) {
         return false;
      }
      DescriptorKindFilter filter = (DescriptorKindFilter) other;
      if (!Intrinsics.areEqual(this.excluded, filter.excluded)) {
         return false;
      }
      return this.kindMask == filter.kindMask;
   }

   @Override
   public final int hashCode() {
      // Built from the same two fields that equals compares, so equal filters hash alike.
      return this.excluded.hashCode() * 31 + this.kindMask;
   }

   @Override
   public final String toString() {
      // First looks for a named filter field with exactly this mask; mask 7, for example, yields
      // CLASSIFIERS_AND_PACKAGES.
      Iterator iterator = kindFilterFields.iterator();
      Object found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
      } while (((KindEntry) found).bit != this.kindMask);
      KindEntry entry = (KindEntry) found;
      String label;
      if (entry != null) {
         label = entry.label;
      } else {
         label = null;
      }
      // When no named filter matches, the label lists the names of the single-bit fields this
      // filter accepts, in reflection order, joined by " | ". Mask 3 gives CLASSIFIERS and
      // PACKAGES, and mask 0 gives an empty label.
      if (label == null) {
         ArrayList labels = new ArrayList<>();
         for (KindEntry bitEntry : (ArrayList<KindEntry>) bitFlagFields) {
            String bitLabel;
            if (this.accepts(bitEntry.bit)) {
               bitLabel = bitEntry.label;
            } else {
               bitLabel = null;
            }
            if (bitLabel != null) {
               labels.add(bitLabel);
            }
         }
         label = CollectionUtils.joinToString(labels, " | ", null, null, null, 62);
      }
      return BundleUtil.appendAndClose(BuilderStart.of("DescriptorKindFilter(", label, ", "), this.excluded, ')');
   }

   public DescriptorKindFilter(int mask) {
      // Mask-only form used by every constant above; the excluded list is EmptyLists.EMPTY.
      this(mask, EmptyLists.EMPTY);
   }

   /**
    * The cast to T is erased, so any throwable, checked or not, leaves unwrapped. The
    * RuntimeException return type only lets callers write throw rethrow(...); the method never
    * returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
