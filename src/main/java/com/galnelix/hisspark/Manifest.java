package com.galnelix.hisspark;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission name built as the push service prefix followed by the application id; changing
     * the id changes this string.
     */
    public static final String hisspark = "getui.permission.GetuiService.com.galnelix.hisspark";
  }
}
