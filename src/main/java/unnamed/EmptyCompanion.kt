/*
 * A class with no members whose private constructor blocks construction outside it.
 */
package unnamed

class EmptyCompanion private constructor()
