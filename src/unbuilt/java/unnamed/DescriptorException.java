/*
 * Exception type, with or without a message, built on GenericException.
 */
package unnamed;

public final class DescriptorException extends GenericException {
   public DescriptorException() {
   }

   public DescriptorException(String message) {
      super(message);
   }
}
