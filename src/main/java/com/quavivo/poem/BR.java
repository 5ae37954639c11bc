/*
 * Fixed int ids for data-binding variables: _all is 0 and flag is 1.
 */
package com.quavivo.poem;

/**
 * The data-binding variable ids, as the data-binding compiler writes them: activity_splash has the
 * one variable flag.
 */
public class BR {
  public static final int _all = 0;

  public static final int flag = 1;
}
