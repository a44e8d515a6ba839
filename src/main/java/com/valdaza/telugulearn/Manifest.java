package com.valdaza.telugulearn;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Permission names declared by the app, held as string constants.
   */
  public static final class permission {
    public static final String C2D_MESSAGE="com.valdaza.telugulearn.permission.C2D_MESSAGE";
  }
}
