/*
 * Holds the data-binding ID table, whose only entry is the catch-all ID zero.
 */
package com.garvitix;

public class BR {
  public static final int _all = 0;
}
