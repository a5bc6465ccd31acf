/*
 * Declares an empty public class, with all warnings suppressed and no members.
 */
package com.synerex.ivpn;

@SuppressWarnings("ALL")
public class DataBindingTriggerClass {
}
