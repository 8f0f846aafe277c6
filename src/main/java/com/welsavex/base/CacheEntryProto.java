/*
 * Message class on GeneratedMessageLite holding a bit field, a long timestamp and a name string.
 * Its dispatch method e maps a request code to a new instance, a builder, schema info, the shared
 * default instance, a lazily built parser, or the byte 1.
 */
package com.welsavex.base;

public final class CacheEntryProto extends GeneratedMessageLite {
   private static volatile MessageParser PARSER;
   private static final CacheEntryProto DEFAULT_INSTANCE;
   private int bitField;
   private long timestamp;
   private String name = "";

   static {
      CacheEntryProto instance = new CacheEntryProto();
      DEFAULT_INSTANCE = instance;
      // Registers the default instance with the base class, keyed by this class, once when the
      // class loads.
      GeneratedMessageLite.g(CacheEntryProto.class, instance);
   }

   @Override
   public final Object e(int method) {
      // Codes start at 1, so code 1 reads index 0 of OrdinalMap.ordinalMap.
      switch (OrdinalMap.ordinalMap[method - 1]) {
         case 1:
            return new CacheEntryProto();
         case 2:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 3:
            {
               Object[] objects = new Object[]{"", "", ""};
               return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            {
               // Double-checked locking: PARSER is read once without the lock and again inside it,
               // so concurrent callers share a single DefaultParser.
               MessageParser parser = PARSER;
               if (parser == null) {
                  MessageParser created;
                  synchronized (CacheEntryProto.class) {
                     created = PARSER;
                     if (created == null) {
                        created = new DefaultParser(6);
                        PARSER = created;
                     }
                  }
                  return created;
               }
               return parser;
            }
         case 6:
            return (byte) 1;
         default:
            throw null;
      }
   }
}
