/*
 * Declares an empty public class with no fields or methods.
 */
package com.torravo.retail.app;

public class DataBindingTriggerClass {
}
