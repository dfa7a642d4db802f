/*
 * Holds the app's custom permission names as string constants in the nested permission class, each
 * prefixed with the application package, so code can refer to them without retyping the strings.
 */
package com.telteria.searchhouse;

public final class Manifest {
  public static final class permission {
    public static final String ACCS = "com.telteria.searchhouse.ACCS";

    public static final String AGOO = "com.telteria.searchhouse.AGOO";

    public static final String C2D_MESSAGE = "com.telteria.searchhouse.permission.C2D_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.telteria.searchhouse.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.telteria.searchhouse.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.telteria.searchhouse.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.telteria.searchhouse.permission.PUSH_WRITE_PROVIDER";
  }
}
