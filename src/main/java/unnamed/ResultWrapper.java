/*
 * Wraps a ResultType and forwards lookups of classifiers, variables, functions, descriptors and
 * name sets to it. The delegate is either obtained by invoking a LazyDelegate on each access (kind
 * 0) or held directly (kind 1). With kind 0, lookup results pass through unchanged. With kind 1,
 * variables, functions and callable descriptors are narrowed through Functions.transform with the
 * Selectors constants before being returned.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class ResultWrapper implements ResultType {
   /**
    * A LazyDelegate when kind is 0, otherwise the ResultType itself; getDelegate casts according
    * to kind, so the two must match.
    */
   public final Object delegate;
   public final int kind;

   /**
    * Follows nested wrappers recursively until the delegate is not a ResultWrapper; wrapper A over
    * wrapper B over scope S returns S.
    */
   public final ResultType getUnwrappedDelegate() {
      if (this.getDelegate() instanceof ResultWrapper) {
         ResultType inner = this.getDelegate();
         Objects.requireNonNull(inner);
         return ((ResultWrapper)inner).getUnwrappedDelegate();
      }
      return this.getDelegate();
   }

   public final ResultType getDelegate() {
      ResultType result;
      switch(this.kind) {
      case 0:
         // Invoked again on every call to getDelegate.
         result = (ResultType)((LazyDelegate)this.delegate).invoke();
         break;
      default:
         result = (ResultType)this.delegate;
      }

      return result;
   }

   public final Collection getDelegateVariables(Name name, int location) {
      Objects.requireNonNull(name);
      // A location of 0 is rejected: throwing null raises NullPointerException. The same check
      // guards the other name lookups.
      if (location == 0) {
         throw null;
      } else {
         return this.getDelegate().getVariables(name, location);
      }
   }

   public final Collection getDelegateFunctions(Name name, int location) {
      Objects.requireNonNull(name);
      if (location == 0) {
         throw null;
      } else {
         return this.getDelegate().getFunctions(name, location);
      }
   }

   /**
    * Only kindFilter is checked; nameFilter is passed on as given.
    */
   public final Collection getDelegateDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
      Objects.requireNonNull(kindFilter);
      return this.getDelegate().getDescriptors(kindFilter, nameFilter);
   }

   @Override
   public final ClassifierDescriptor getClassifier(Name name, int location) {
      Objects.requireNonNull(name);
      if (location == 0) {
         throw null;
      } else {
         return this.getDelegate().getClassifier(name, location);
      }
   }

   @Override
   public final Set getVariableNames() {
      return this.getDelegate().getVariableNames();
   }

   @Override
   public Collection getVariables(Name name, int location) {
      Object result;
      switch(this.kind) {
      case 0:
         result = this.getDelegateVariables(name, location);
         break;
      default:
         Objects.requireNonNull(name);
         if (location == 0) {
            throw null;
         }

         Collection variables = this.getDelegateVariables(name, location);
         // Kind 1 narrows forwarded variables with Selectors.THIRD, while functions use SECOND and
         // descriptors FIRST.
         result = Functions.transform((Iterable)variables, Selectors.THIRD);
      }

      return (Collection)result;
   }

   @Override
   public final Set getClassifierNames() {
      return this.getDelegate().getClassifierNames();
   }

   @Override
   public Collection getFunctions(Name name, int location) {
      Object result;
      switch(this.kind) {
      case 0:
         result = this.getDelegateFunctions(name, location);
         break;
      default:
         Objects.requireNonNull(name);
         if (location == 0) {
            throw null;
         }

         Collection functions = this.getDelegateFunctions(name, location);
         result = Functions.transform((Iterable)functions, Selectors.SECOND);
      }

      return (Collection)result;
   }

   @Override
   public final Set getFunctionNames() {
      return this.getDelegate().getFunctionNames();
   }

   @Override
   public Collection getDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
      Iterable descriptors;
      Object result;
      switch(this.kind) {
      case 0:
         result = this.getDelegateDescriptors(kindFilter, nameFilter);
         break;
      default:
         Objects.requireNonNull(kindFilter);
         descriptors = (Iterable)this.getDelegateDescriptors(kindFilter, nameFilter);
         // Callable elements are narrowed with Selectors.FIRST (the most specific of each group that
         // overrides one another); all others are kept as is and appended after them.
         Collection classes = (Collection)(new ArrayList());
         Collection others = (Collection)(new ArrayList());
         Iterator iterator = descriptors.iterator();

         // One pass keeps the delegate's order within each group, so the result lists the narrowed
         // callables first, then every other descriptor in its original order.
         while(iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof CallableDescriptor) {
               classes.add(next);
            } else {
               others.add(next);
            }
         }

         Iterable transformed = Functions.transform((Iterable)classes, Selectors.FIRST);
         result = CollectionsKt.plus(transformed, others);
      }

      return (Collection)result;
   }

   /**
    * Kind 0: the callback goes into a DelegatingSupplier, which is paired with the lookup inside
    * the LazyDelegate that getDelegate invokes.
    */
   public ResultWrapper(BaseLookup lookup, Function0 callback) {
      kind = 0;
      Objects.requireNonNull(lookup);
      DelegatingSupplier supplier = new DelegatingSupplier(3, callback);
      delegate = new LazyDelegate(lookup, supplier);
   }

   /**
    * Kind 1: the given ResultType is used directly on every call.
    */
   public ResultWrapper(ResultType delegate) {
      kind = 1;
      this.delegate = delegate;
   }
}
