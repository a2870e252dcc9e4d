/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package com.priravio.app.other;

class Placeholder {
}
