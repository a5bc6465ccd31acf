/*
 * Holds one data-binding property id constant, _all, valued zero.
 */
package com.synerex.ivpn;

public class BR {
  public static final int _all = 0;
}
