/*
 * Immutable set of five event-store limits with a shared DEFAULT instance. equals and hashCode
 * both use all five fields, so equal configs always hash alike. hashCode folds each long into an
 * int by XOR-ing its high and low halves, then mixes every field with the multiplier 1000003.
 * toString lists each field by name.
 */
package com.welsavex.base;

public final class EventStoreConfig {
   public static final EventStoreConfig DEFAULT;
   public final long maxStorageSizeInBytes;
   public final int loadBatchSize;
   public final int criticalSectionEnterTimeoutMs;
   public final long eventCleanUpAge;
   public final int maxBlobByteSizePerRow;

   static {
      // 10485760 bytes is 10 × 1024 × 1024, or 10 MiB. The batch size is 200 and the timeout is
      // 10000 ms, which is 10 s. 81920 bytes is 80 KiB per row.
      DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
   }

   public EventStoreConfig(final long maxStorageSizeInBytes, final int loadBatchSize, final int criticalSectionEnterTimeoutMs, final long eventCleanUpAge, final int maxBlobByteSizePerRow) {
      this.maxStorageSizeInBytes = maxStorageSizeInBytes;
      this.loadBatchSize = loadBatchSize;
      this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
      this.eventCleanUpAge = eventCleanUpAge;
      this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
   }

   @Override
   public final boolean equals(Object other) {
      boolean resp;
      // The same reference is equal without any field comparison; null and other types fall to
      // false.
      if (other == this) {
         resp = true;
      } else if (other instanceof EventStoreConfig) {
         EventStoreConfig config = (EventStoreConfig)other;
         resp = this.maxStorageSizeInBytes == config.maxStorageSizeInBytes && this.loadBatchSize == config.loadBatchSize && this.criticalSectionEnterTimeoutMs == config.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == config.eventCleanUpAge && this.maxBlobByteSizePerRow == config.maxBlobByteSizePerRow;
      } else {
         resp = false;
      }

      return resp;
   }

   @Override
   public final int hashCode() {
      long value = this.maxStorageSizeInBytes;
      // For the first long, 10485760 fits in the low 32 bits, so value >>> 32 is 0 and the fold
      // leaves 10485760 before XOR with 1000003.
      int hash = ((((int)(value ^ value >>> 32) ^ 1000003) * 1000003 ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003;
      value = this.eventCleanUpAge;
      return ((int)(value ^ value >>> 32) ^ hash) * 1000003 ^ this.maxBlobByteSizePerRow;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
      builder.append(this.maxStorageSizeInBytes);
      builder.append(", loadBatchSize=");
      builder.append(this.loadBatchSize);
      builder.append(", criticalSectionEnterTimeoutMs=");
      builder.append(this.criticalSectionEnterTimeoutMs);
      builder.append(", eventCleanUpAge=");
      builder.append(this.eventCleanUpAge);
      builder.append(", maxBlobByteSizePerRow=");
      builder.append(this.maxBlobByteSizePerRow);
      builder.append("}");
      return builder.toString();
   }
}
