package cn.zalrolio;

/** Ids of the binding variables; 0 means every property changed. */
public class BR {
  public static final int _all = 0;
  public static final int goods = 3;
  public static final int item = 4;
  public static final int position = 5;
  public static final int viewModel = 11;
}
