/*
 * Caches one protobuf schema per message class. schemaFor looks the class up in a concurrent map
 * and, on a miss, builds a schema from the class's message info and publishes it with putIfAbsent.
 * Concurrent callers therefore end up sharing whichever schema was stored first.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.nio.charset.Charset;

public final class SchemaRegistry {
   public static final SchemaRegistry INSTANCE = new SchemaRegistry();
   public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
   public final SchemaFactory schemaFactory = new SchemaFactory();

   public final ProtoSchema schemaFor(Class messageType) {
      Charset utf8 = InternalUtil.UTF_8;
      ExtensionSchemaSupport extensionSchema = null;
      // A null messageType skips the cache and goes to ThrowHelpers.throwNullParameter.
      if(messageType != null) {
         ConcurrentHashMap cache = this.schemaCache;
         ProtoSchema cached = (ProtoSchema)cache.get(messageType);
         ProtoSchema schema = cached;
         if(cached == null) {
            SchemaFactory factory = this.schemaFactory;
            factory.getClass();
            ExtensionSchemaSupport defaultExtensionSchema = ExtensionSchemas.DEFAULT_SCHEMA;
            GeneratedMessageBase.class.isAssignableFrom(messageType);

            RawMessageInfo3 messageInfo = factory.messageInfoFactory.messageInfoFor(messageType);
            boolean flagSet;
            // Bit 2 of flags selects the message-set schema: flags 3 gives 3 & 2 = 2, so a
            // MessageSetSchemaImpl is built over the default instance, while flags 1 gives 0.
            if((messageInfo.flags & 2) == 2) {
               flagSet = true;
            } else {
               flagSet = false;
            }

            if(flagSet) {
               Lists defaultInstance = messageInfo.defaultInstance;
               schema = new MessageSetSchemaImpl(defaultInstance);
            } else {
               // The syntax is mapped through SyntaxSwitchMap: case 1 leaves extensionSchema null,
               // and any other case uses the default extension schema.
               switch(SyntaxSwitchMap.SYNTAX[BundleUtil.ordinalOf(messageInfo.getSyntax())]) {
               case 1:
                  break;
               default:
                  extensionSchema = defaultExtensionSchema;
               }

               schema = MessageSchemaImpl.newSchema(messageInfo, extensionSchema);
            }

            // Another thread may have registered a schema in the meantime
            cached = (ProtoSchema)cache.putIfAbsent(messageType, schema);
            if(cached != null) {
               schema = cached;
            }
         }

         return schema;
      } else {
         ThrowHelpers.throwNullParameter("messageType");
         return null;
      }
   }
}
