/*
 * Builds two int lookup arrays sized from BundleUtil.values(5) and BundleUtil.values(7), where
 * each filled slot i holds i. Slot 0 and any slot past the last filled one stay 0.
 */
package unnamed;

public abstract class SwitchMaps
{
   public static final int[] switchMapFive;
   public static final int[] switchMapSeven;

   static{
      // values(5) must return at least five entries, or writing slot 4 throws during class
      // initialization.
      switchMapFive = new int[BundleUtil.values(5).length];
      try{
         switchMapFive[1] = 1;
      }
      catch(NoSuchFieldError ignored){}
      try {
         switchMapFive[2] = 2;
      }
      catch(NoSuchFieldError ignored){}
      try {
         switchMapFive[3] = 3;
      }
      catch(NoSuchFieldError ignored){}
      try {
         switchMapFive[4] = 4;
      }
      catch(NoSuchFieldError ignored){}
      // The same rule holds here: values(7) needs at least seven entries for slot 6.
      switchMapSeven = new int[BundleUtil.values(7).length];
      try {
         switchMapSeven[1] = 1;
      }
      catch(NoSuchFieldError ignored){}
      try{
         switchMapSeven[2] = 2;
      }
      catch(NoSuchFieldError ignored){}
      try {
         switchMapSeven[3] = 3;
      }
      catch(NoSuchFieldError ignored){}
      try {
         switchMapSeven[4] = 4;
      }
      catch(NoSuchFieldError ignored){}
      try {
         switchMapSeven[5] = 5;
      }
      catch(NoSuchFieldError ignored){}
      try {
         switchMapSeven[6] = 6;
      }
      catch(NoSuchFieldError ignored){}
   }
}
