/*
 * Holds a single compile-time int constant, inlined at each use site.
 */
package app.resources;

public final class ValueIds{

	public static final int valueRes1 = 2130968576;
}
