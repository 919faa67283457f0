/*
 * Integer ids for data binding variables. setVariable compares against them, as
 * ActivityFileExplorerBindingImpl does with fileExplorer, which is 4.
 */
package com.evvodex.mcptt.ptalk30;

public class BR {
  public static final int _all = 0;

  public static final int fileExplorer = 4;

  public static final int mViewModel = 1;

  public static final int mainActivityViewModel = 2;

  public static final int mainViewModel = 5;

  public static final int viewModel = 3;
}
