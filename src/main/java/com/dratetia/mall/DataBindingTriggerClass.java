package com.dratetia.mall;

/**
 * Declares no members and is empty on purpose; keep it free of fields and methods.
 */
public class DataBindingTriggerClass {
  // intentionally empty
}
