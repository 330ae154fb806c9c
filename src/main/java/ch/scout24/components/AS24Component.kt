/*
 * Declares an empty interface with no members, usable as a shared marker type.
 */
package ch.scout24.components

interface AS24Component
