/*
 * Integer ids under which layouts bind variables; item is 1.
 */
package ru.velrefen;

/**
 * Ids of the data-binding variables; 0 stands for all of them.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
