/*
 * Holds one shared java.util.logging Logger named after this class.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggerHolder {

   // Properties
   public static final Logger LOGGER = Logger.getLogger(LoggerHolder.class.getName());
}
