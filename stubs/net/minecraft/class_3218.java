// Stand-in: ServerLevel.
package net.minecraft;

public class class_3218 {}
