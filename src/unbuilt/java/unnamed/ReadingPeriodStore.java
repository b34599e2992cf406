/*
 * Stores and returns a ReadingPeriodId for each renderer index.
 */
package unnamed;

public interface ReadingPeriodStore {

   // Methods
   ReadingPeriodId getReadingPeriodIdForRenderer(int index);

   void updateReadingPeriodIdForRenderer(int index, ReadingPeriodId readingPeriodId);
}
