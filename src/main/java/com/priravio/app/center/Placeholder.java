/*
 * An empty package-private class with no fields or methods.
 */
package com.priravio.app.center;

class Placeholder {
}
