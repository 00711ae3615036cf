/*
 * Both methods create a fresh Exception and pass it, with the simple name of fudk_2 or galrafen_2,
 * to jiangdk_2.zhedk, returning its StackTraceElement.
 */
package _COROUTINE;

import annotations.compile.NonNull2;

public final class zhedk_2 {
   @NonNull2
   public final StackTraceElement jiangdk() {
      return jiangdk_2.zhedk(new Exception(), fudk_2.class.getSimpleName());
   }

   @NonNull2
   public final StackTraceElement zhedk() {
      return jiangdk_2.zhedk(new Exception(), galrafen_2.class.getSimpleName());
   }
}
