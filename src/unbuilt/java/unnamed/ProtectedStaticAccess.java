/*
 * Singleton access level for protected static members. It is shown with a protected-static label
 * and reports ProtectedAccess as its base level.
 */
package unnamed;

public final class ProtectedStaticAccess extends AccessLevel {
   public static final ProtectedStaticAccess PROTECTED_STATIC = new ProtectedStaticAccess("protected_static", true);

   @Override
   public final String getDisplayName() {
      return "protected/*protected static*/";
   }

   @Override
   public final AccessLevel getBaseAccess() {
      return ProtectedAccess.INSTANCE;
   }

   public ProtectedStaticAccess(String name, boolean isPublicApi) {
      super(name, isPublicApi);
   }
}
